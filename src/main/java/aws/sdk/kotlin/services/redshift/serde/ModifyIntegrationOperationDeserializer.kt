/*
 * Turns a ModifyIntegration HTTP response into a ModifyIntegrationResponse. A non-success status
 * goes to throwModifyIntegrationError, which is called for its throw and does not fall through to
 * the success path.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyIntegrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyIntegrationOperationDeserializer : HttpDeserializer.NonStreaming<ModifyIntegrationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyIntegrationResponse {
        if (!call.response.status.isSuccess()) throwModifyIntegrationError(context, call, payload)

        val builder = ModifyIntegrationResponse.Builder()
        // A null payload leaves the builder empty; correctErrors and build still run on it.
        if (payload != null) deserializeModifyIntegrationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
