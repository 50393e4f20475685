/*
 * Builds the HTTP request for DescribeClusterSecurityGroups: a POST to the root path whose body is
 * the bytes from serializeDescribeClusterSecurityGroupsOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterSecurityGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize DescribeClusterSecurityGroups operation
 */
class DescribeClusterSecurityGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeClusterSecurityGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeClusterSecurityGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeClusterSecurityGroupsOperationBody(context, input))
        // An empty body gets no Content-Type. Otherwise setMissing adds the form type only if the
        // builder does not already carry a Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
