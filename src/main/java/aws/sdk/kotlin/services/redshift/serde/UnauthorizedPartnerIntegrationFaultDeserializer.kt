package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.UnauthorizedPartnerIntegrationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedPartnerIntegrationFaultDeserializer : HttpDeserialize<UnauthorizedPartnerIntegrationFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UnauthorizedPartnerIntegrationFault {
        val response = call.response
        val builder = UnauthorizedPartnerIntegrationFault.Builder()
        // A null body skips parsing, leaving the message unset; the fault is still built rather
        // than an error raised.
        response.body.readAll()?.let {
            deserializeUnauthorizedPartnerIntegrationFaultError(builder, it)
        }
        // Applied on both paths, whether a body was read or not.
        builder.correctErrors()
        return builder.build()
    }
}
