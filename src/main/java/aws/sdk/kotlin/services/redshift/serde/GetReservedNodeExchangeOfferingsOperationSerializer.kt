/*
 * Builds the HTTP request for a GetReservedNodeExchangeOfferingsRequest as a POST to the root
 * path, with a body made by the operation's body serializer and a form-urlencoded content type
 * when that body is not empty.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeOfferingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetReservedNodeExchangeOfferingsOperationSerializer : HttpSerializer.NonStreaming<GetReservedNodeExchangeOfferingsRequest> {
    override fun serialize(context: ExecutionContext, input: GetReservedNodeExchangeOfferingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is fixed at the root, and nothing from the input goes into the URL.
            path.encoded = "/"
        }
        // The whole body is serialized into a byte array before it is attached.
        val payload = serializeGetReservedNodeExchangeOfferingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
