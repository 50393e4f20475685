/*
 * Builds the outgoing HTTP request for AuthorizeEndpointAccess: a POST to the root path whose body
 * is the form-encoded bytes returned by serializeAuthorizeEndpointAccessOperationBody, with the
 * form content type attached.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeEndpointAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthorizeEndpointAccessOperationSerializer : HttpSerializer.NonStreaming<AuthorizeEndpointAccessRequest> {
    override fun serialize(context: ExecutionContext, input: AuthorizeEndpointAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeAuthorizeEndpointAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves a value already
        // set by the caller in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
