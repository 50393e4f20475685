/*
 * Builds the HTTP request for DescribeClusterVersions as a POST to the root path, with the body
 * produced by serializeDescribeClusterVersionsOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeClusterVersionsOperationSerializer : HttpSerializer.NonStreaming<DescribeClusterVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeClusterVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val bodyBytes = serializeDescribeClusterVersionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // setMissing adds the form Content-Type only if none is set, and only when the body is not
        // Empty, so an empty body is sent without one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
