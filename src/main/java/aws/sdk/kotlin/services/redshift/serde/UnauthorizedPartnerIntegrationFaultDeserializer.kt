/*
 * Turns an HTTP error response into an UnauthorizedPartnerIntegrationFault: a fresh builder is
 * filled from the XML payload by the matching error parser, then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnauthorizedPartnerIntegrationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedPartnerIntegrationFaultDeserializer : HttpDeserializer.NonStreaming<UnauthorizedPartnerIntegrationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedPartnerIntegrationFault {
        val builder = UnauthorizedPartnerIntegrationFault.Builder()
        // When the payload is null, parsing is skipped and only correctErrors touches the builder.
        payload?.let {
            deserializeUnauthorizedPartnerIntegrationFaultError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
