/*
 * Builds the HTTP request for DescribeOrderableClusterOptions: a POST to the root path whose body
 * holds the form-encoded bytes from serializeDescribeOrderableClusterOptionsOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeOrderableClusterOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrderableClusterOptionsOperationSerializer : HttpSerializer.NonStreaming<DescribeOrderableClusterOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrderableClusterOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeOrderableClusterOptionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not Empty, and setMissing keeps any
        // Content-Type already set on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
