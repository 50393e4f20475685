/*
 * Builds the HTTP request for DeauthorizeDataShare: a POST to the root path whose body is the
 * form-encoded bytes from serializeDeauthorizeDataShareOperationBody.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DeauthorizeDataShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The returned builder is not yet a finished request, so other request stages can still adjust it.
 */
class DeauthorizeDataShareOperationSerializer : HttpSerialize<DeauthorizeDataShareRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeauthorizeDataShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeDeauthorizeDataShareOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the form Content-Type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
