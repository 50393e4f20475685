/*
 * Builds the HTTP request for DescribeQev2IdcApplications as a POST to the root path. Its body is
 * the form-encoded input produced by serializeDescribeQev2IdcApplicationsOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeQev2IdcApplicationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeQev2IdcApplicationsOperationSerializer : HttpSerializer.NonStreaming<DescribeQev2IdcApplicationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeQev2IdcApplicationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        
        val payload = serializeDescribeQev2IdcApplicationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is added only when the body is not Empty. setMissing leaves any
        // header value already present untouched.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded") }
        
        return builder
    }
}
