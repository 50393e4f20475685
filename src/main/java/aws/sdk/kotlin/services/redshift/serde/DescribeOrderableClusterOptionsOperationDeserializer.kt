/*
 * Maps a DescribeOrderableClusterOptions HTTP call to its response. Failed statuses throw through
 * the operation's error function, and success fills and builds a response from the body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeOrderableClusterOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeOrderableClusterOptionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrderableClusterOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrderableClusterOptionsResponse {
        // The thrower returns Nothing, so the builder is created only for successful statuses.
        if (!call.response.status.isSuccess()) throwDescribeOrderableClusterOptionsError(context, call, payload)
        val builder = DescribeOrderableClusterOptionsResponse.Builder()
        // Without a payload, body parsing is skipped and the response is built with no members
        // read.
        if (payload != null) {
            deserializeDescribeOrderableClusterOptionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
