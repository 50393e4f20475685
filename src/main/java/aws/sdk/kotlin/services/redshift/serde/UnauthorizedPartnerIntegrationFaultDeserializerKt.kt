/*
 * Fills an UnauthorizedPartnerIntegrationFault builder from an XML error body, keeping only the
 * message element under the unwrapped error response.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnauthorizedPartnerIntegrationFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUnauthorizedPartnerIntegrationFaultError(builder: UnauthorizedPartnerIntegrationFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
            else -> {}
        }
        // Dropping the tag consumes what it still holds, so the next nextTag call reaches the
        // following sibling, matched or not.
        curr.drop()
    }
}
