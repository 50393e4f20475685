/*
 * Builds the HTTP request for DescribeClusterParameterGroups: a POST to the root path whose body
 * is the form-encoded bytes from serializeDescribeClusterParameterGroupsOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParameterGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeClusterParameterGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeClusterParameterGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeClusterParameterGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeClusterParameterGroupsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing adds the form content type only when no Content-Type header is present, and
        // only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
