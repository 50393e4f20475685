/*
 * Maps a DeleteClusterParameterGroup response to its result type, sending any non-success status
 * to throwDeleteClusterParameterGroupError.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteClusterParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteClusterParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteClusterParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteClusterParameterGroupResponse {
        if (!call.response.status.isSuccess()) throwDeleteClusterParameterGroupError(context, call, payload)

        // The payload is never read on success, so the response is built from an empty builder
        // whatever the body holds.
        val builder = DeleteClusterParameterGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
