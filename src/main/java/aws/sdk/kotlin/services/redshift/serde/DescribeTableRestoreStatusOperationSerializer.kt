/*
 * Builds the POST request to the fixed path / for DescribeTableRestoreStatus, with the
 * form-encoded body produced by serializeDescribeTableRestoreStatusOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeTableRestoreStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeTableRestoreStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeTableRestoreStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTableRestoreStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDescribeTableRestoreStatusOperationBody(context, input))
        // Content-Type is set only when the body is not Empty, and setMissing keeps any
        // Content-Type already on the headers.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
