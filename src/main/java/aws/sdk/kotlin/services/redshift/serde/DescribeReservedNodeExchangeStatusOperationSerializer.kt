/*
 * Turns a DescribeReservedNodeExchangeStatusRequest into an HTTP POST to the root path. The body
 * is the form-encoded byte array that serializeDescribeReservedNodeExchangeStatusOperationBody
 * builds from the request.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeExchangeStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReservedNodeExchangeStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeReservedNodeExchangeStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReservedNodeExchangeStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val body = serializeDescribeReservedNodeExchangeStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // setMissing keeps any Content-Type already present. The form-urlencoded type is added
        // only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
