/*
 * Turns a DescribeReservedNodeOfferingsRequest into an HTTP POST to the root path. The body is the
 * form-encoded bytes returned by serializeDescribeReservedNodeOfferingsOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeOfferingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReservedNodeOfferingsOperationSerializer : HttpSerializer.NonStreaming<DescribeReservedNodeOfferingsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReservedNodeOfferingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val body = serializeDescribeReservedNodeOfferingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // The form-urlencoded Content-Type is set only for a body that is not HttpBody.Empty.
        // setMissing leaves an existing header unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
