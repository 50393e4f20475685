/*
 * Reads a ReservedNodeQuotaExceededFault error payload into the caller's builder, taking only the
 * message element from the children of the reader that unwrapWrappedXmlErrorResponse returns.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeReservedNodeQuotaExceededFaultError(builder: ReservedNodeQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                when {
                    // If the text cannot be read, the failure is wrapped in a
                    // DeserializationException naming the expected ExceptionMessage string shape.
                    curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                }

                // always drop the current element to skip any unread tags
                curr.drop()
            }
        }
    }
}
