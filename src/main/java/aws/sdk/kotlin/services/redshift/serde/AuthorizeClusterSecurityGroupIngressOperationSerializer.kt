/*
 * Builds the HTTP request for AuthorizeClusterSecurityGroupIngress: a POST to the root path whose
 * body is the form-encoded bytes produced by the body serializer function.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeClusterSecurityGroupIngressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AuthorizeClusterSecurityGroupIngressOperationSerializer : HttpSerializer.NonStreaming<AuthorizeClusterSecurityGroupIngressRequest> {
    override fun serialize(context: ExecutionContext, input: AuthorizeClusterSecurityGroupIngressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAuthorizeClusterSecurityGroupIngressOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set, and no header is added at all
        // when the body is Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
