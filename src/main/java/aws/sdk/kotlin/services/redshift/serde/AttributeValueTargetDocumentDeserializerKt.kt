/*
 * Reads an AttributeValueTarget element, keeping only its AttributeValue child as a string and
 * ignoring every other child tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AttributeValueTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAttributeValueTargetDocument(reader: XmlTagReader): AttributeValueTarget {
    val builder = AttributeValueTarget.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If AttributeValue repeats, the last one wins. Unreadable text throws
        // DeserializationException. With no such tag, the field stays unset when correctErrors()
        // and build() run.
        when (curr.tagName) {
            "AttributeValue" -> builder.attributeValue = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }
    return builder.correctErrors()
        .build()
}
