/*
 * Turns an IntegrationNotFoundFault response into its exception model for the HTTP operation
 * pipeline and delegates body parsing to deserializeIntegrationNotFoundFaultError.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IntegrationNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class IntegrationNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<IntegrationNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IntegrationNotFoundFault {
        val builder = IntegrationNotFoundFault.Builder()
        // With no body, a fault is still built from an unfilled builder.
        if (payload != null) {
            deserializeIntegrationNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
