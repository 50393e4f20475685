/*
 * Turns a DescribeClusterSecurityGroups HTTP response into the response model, or throws the
 * Redshift error it describes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterSecurityGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserialize DescribeClusterSecurityGroups operation
 */
class DescribeClusterSecurityGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClusterSecurityGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClusterSecurityGroupsResponse {
        // throwDescribeClusterSecurityGroupsError returns Nothing, so a non-success status never
        // reaches the builder.
        if (!call.response.status.isSuccess()) throwDescribeClusterSecurityGroupsError(context, call, payload)
        val builder = DescribeClusterSecurityGroupsResponse.Builder()
        // A null payload leaves every field unset. correctErrors runs either way before build.
        if (payload != null) deserializeDescribeClusterSecurityGroupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
