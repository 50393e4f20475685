/*
 * Builds the HTTP request for DescribeReservedNodeOfferings as a POST to the root path, with a
 * form-encoded body produced by serializeDescribeReservedNodeOfferingsOperationBody.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeOfferingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Holds no state, and every input field travels in the body because the URL path is fixed.
 */
internal class DescribeReservedNodeOfferingsOperationSerializer : HttpSerialize<DescribeReservedNodeOfferingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeReservedNodeOfferingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeDescribeReservedNodeOfferingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already set untouched and adds the
            // form-encoded type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
