/*
 * Turns the HTTP result of a ResizeCluster call into a ResizeClusterResponse. A non-success status
 * goes to throwResizeClusterError. Otherwise any body is parsed into a builder, which is corrected
 * and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResizeClusterOperationDeserializer : HttpDeserializer.NonStreaming<ResizeClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResizeClusterResponse {
        val response = call.response
        // The status is checked before the payload is touched, so error bodies go to the error
        // path and not to body parsing.
        if (!response.status.isSuccess()) throwResizeClusterError(context, call, payload)

        val builder = ResizeClusterResponse.Builder()
        // A null payload skips parsing, so the builder goes to correctErrors as it was created.
        if (payload != null) {
            deserializeResizeClusterOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
