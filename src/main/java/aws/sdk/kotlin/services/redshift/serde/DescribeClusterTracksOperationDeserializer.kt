/*
 * Turns the HTTP result of a DescribeClusterTracks call into a response object. Any non-success
 * status is handed to its error function before any body is read.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterTracksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeClusterTracksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClusterTracksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClusterTracksResponse {
        if (!call.response.status.isSuccess()) throwDescribeClusterTracksError(context, call, payload)

        // The body is read into the builder only when a payload exists. correctErrors runs in
        // either case, before build.
        return DescribeClusterTracksResponse.Builder().apply {
            if (payload != null) {
                deserializeDescribeClusterTracksOperationBody(this, payload)
            }
            correctErrors()
        }.build()
    }
}
