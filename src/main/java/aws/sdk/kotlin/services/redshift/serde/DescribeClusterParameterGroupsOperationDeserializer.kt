/*
 * Maps a DescribeClusterParameterGroups HTTP call to its response. A failed status goes through
 * the operation's error function; otherwise a builder is filled from the XML body and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParameterGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeClusterParameterGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClusterParameterGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClusterParameterGroupsResponse {
        // The thrower returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDescribeClusterParameterGroupsError(context, call, payload)
        }

        val builder = DescribeClusterParameterGroupsResponse.Builder()
        // A null payload skips body parsing and returns a response with no members read.
        if (payload != null) {
            deserializeDescribeClusterParameterGroupsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
