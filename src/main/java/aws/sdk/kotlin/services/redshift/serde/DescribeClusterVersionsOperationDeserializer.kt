/*
 * Turns a DescribeClusterVersions HTTP response into a response object and hands any non-success
 * status to throwDescribeClusterVersionsError, which never returns.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeClusterVersionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClusterVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClusterVersionsResponse {
        if (!call.response.status.isSuccess()) throwDescribeClusterVersionsError(context, call, payload)
        val builder = DescribeClusterVersionsResponse.Builder()
        // A null payload on success is not an error: the builder stays unfilled, and correctErrors
        // still runs before build.
        if (payload != null) {
            deserializeDescribeClusterVersionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
