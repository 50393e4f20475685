/*
 * Builds the HTTP request for the Redshift UpdatePartnerStatus operation: a POST to the root path
 * whose body holds the form-encoded bytes from serializeUpdatePartnerStatusOperationBody. The
 * query-style protocol carries every parameter, including the action name, in that body, so the
 * URL stays fixed.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePartnerStatusOperationSerializer : HttpSerialize<UpdatePartnerStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdatePartnerStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The context is passed through unchanged; the request fields, not the URL or headers,
        // decide what the body contains.
        val payload = serializeUpdatePartnerStatusOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already placed on the builder untouched and only
            // fills it in when absent.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
