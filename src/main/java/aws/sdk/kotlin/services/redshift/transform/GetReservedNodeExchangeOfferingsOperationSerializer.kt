package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeOfferingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetReservedNodeExchangeOfferingsOperationSerializer : HttpSerialize<GetReservedNodeExchangeOfferingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetReservedNodeExchangeOfferingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Every call posts to the root path; the operation and its parameters travel in the
            // form-encoded body.
            path = "/"
        }
        val payload = serializeGetReservedNodeExchangeOfferingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
