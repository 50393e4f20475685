/*
 * Builds the HTTP request for DescribePartners as a POST to the root path, with the form-encoded
 * body from serializeDescribePartnersOperationBody as bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribePartnersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePartnersOperationSerializer : HttpSerializer.NonStreaming<DescribePartnersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePartnersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribePartnersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is set only when the body is not Empty, and it never replaces a
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
