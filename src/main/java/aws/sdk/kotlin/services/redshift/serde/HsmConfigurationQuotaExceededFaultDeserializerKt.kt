/*
 * Fills an HsmConfigurationQuotaExceededFault builder from an XML error payload. It reads the
 * message tag and ignores any other children of the unwrapped error element.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmConfigurationQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeHsmConfigurationQuotaExceededFaultError(builder: HsmConfigurationQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break

        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Dropping each child after handling it keeps the reader aligned, so the next nextTag call
        // returns the following sibling.
        curr.drop()
    }
}
