/*
 * Turns a RevokeEndpointAccessRequest into an HTTP POST to the root path, carrying the bytes from
 * serializeRevokeEndpointAccessOperationBody as a form-encoded body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeEndpointAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RevokeEndpointAccessOperationSerializer : HttpSerializer.NonStreaming<RevokeEndpointAccessRequest> {
    override fun serialize(context: ExecutionContext, input: RevokeEndpointAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The whole request travels in the body, and the path stays fixed at "/", so no input
        // field goes into the URL.
        val payload = serializeRevokeEndpointAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no Content-Type, and setMissing keeps any Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
