/*
 * Turns a DeleteCluster HTTP response into a DeleteClusterResponse, handing any non-success status
 * to throwDeleteClusterError, which never returns.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteClusterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteClusterResponse {
        if (!call.response.status.isSuccess()) throwDeleteClusterError(context, call, payload)

        val builder = DeleteClusterResponse.Builder()
        // A null payload leaves the builder untouched, so the response is built with no cluster
        // set.
        if (payload != null) {
           deserializeDeleteClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
