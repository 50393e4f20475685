/*
 * Turns a DescribeClusterParameters request into an HTTP request builder. The request is a POST to
 * the root path, its body is the form-encoded bytes from
 * serializeDescribeClusterParametersOperationBody, and a form content type is added when that body
 * is not empty.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize DescribeClusterParameters operation
 */
class DescribeClusterParametersOperationSerializer : HttpSerializer.NonStreaming<DescribeClusterParametersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeClusterParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeClusterParametersOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder rather than overwriting it, and
        // an empty body gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
