/*
 * Turns the HTTP response of the reset-cluster-parameter-group call into a response object. A
 * non-success status is handed to the error function, which always throws. Otherwise any body is
 * parsed into a builder, and the builder is corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResetClusterParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResetClusterParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<ResetClusterParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetClusterParameterGroupResponse {
        val response = call.response
        // if not success then throw service error
        if (!response.status.isSuccess()) throwResetClusterParameterGroupError(context, call, payload)

        val builder = ResetClusterParameterGroupResponse.Builder()
        if (payload != null) {
            deserializeResetClusterParameterGroupOperationBody(builder, payload)
        }

        // correctErrors runs on the builder whether or not a body was parsed, so a null payload
        // still reaches build.
        builder.correctErrors()
        return builder.build()
    }
}
