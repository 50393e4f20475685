/*
 * Fills a ReservedNodeNotFoundFault builder from an XML error payload by reading the child tags of
 * the reader that unwrapWrappedXmlErrorResponse returns.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeReservedNodeNotFoundFaultError(builder: ReservedNodeNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                when {
                    // Only a tag named exactly "message" is read; the match is case-sensitive, so
                    // "Message" is ignored, and text that cannot be read becomes a
                    // DeserializationException carrying the cause.
                    curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                }

                // always drop the current element to skip any unread tags
                curr.drop()
            }
        }
    }
}
