/*
 * Reads one SupportedPlatform from an XML element by walking its child tags in order, copying the
 * Name text into a builder and skipping any other tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SupportedPlatform
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeSupportedPlatformDocument(reader: XmlTagReader): SupportedPlatform {
    val builder = aws.sdk.kotlin.services.redshift.model.SupportedPlatform.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Dropping consumes whatever is left of the current child, including unknown tags, so the
        // next nextTag call starts at the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
