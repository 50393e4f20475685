/*
 * Entry point for ModifyEndpointAccess responses. Errors are thrown through
 * throwModifyEndpointAccessError, and successes are read into a response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyEndpointAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyEndpointAccessOperationDeserializer : HttpDeserializer.NonStreaming<ModifyEndpointAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyEndpointAccessResponse {
        // throwModifyEndpointAccessError returns Nothing, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwModifyEndpointAccessError(context, call, payload)
        val builder = ModifyEndpointAccessResponse.Builder()
        // Skipped for a null payload, which leaves every field unset.
        if (payload != null) {
            deserializeModifyEndpointAccessOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
