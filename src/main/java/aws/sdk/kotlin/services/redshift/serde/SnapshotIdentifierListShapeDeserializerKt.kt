/*
 * Collects the text of each String child element in order, skipping other tags and throwing
 * DeserializationException when an element's text can't be read.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSnapshotIdentifierListShape(reader: XmlTagReader): List<kotlin.String?> {
    // Only non-null strings are added, though the return type allows nulls; an element with no
    // String children gives an empty list.
    val result = mutableListOf<kotlin.String>()
    loop@while (true) {
        val tag = reader.nextTag() ?: break@loop
        when (tag.tagName) {
            "String" -> {
                val el = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                result.add(el)
            }
            else -> {}
        }
        tag.drop()
    }
    return result
}
