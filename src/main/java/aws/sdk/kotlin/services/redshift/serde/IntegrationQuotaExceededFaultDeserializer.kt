package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IntegrationQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class IntegrationQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<IntegrationQuotaExceededFault> {
    /**
     * A missing body is not an error; the fault is still built, with only the defaults from
     * correctErrors.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IntegrationQuotaExceededFault {
        val httpResponse = call.response
        val builder = IntegrationQuotaExceededFault.Builder()
        if (payload != null) {
            deserializeIntegrationQuotaExceededFaultError(builder, payload)
        }
        // Runs whether or not a body was parsed, so build receives the same corrected builder in
        // both cases.
        builder.correctErrors()
        return builder.build()
    }
}
