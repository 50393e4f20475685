/*
 * Builds the outgoing HTTP request for AuthorizeSnapshotAccess: a POST to the root path whose body
 * is the form-encoded bytes from serializeAuthorizeSnapshotAccessOperationBody, with the form
 * content type attached.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeSnapshotAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthorizeSnapshotAccessOperationSerializer : HttpSerializer.NonStreaming<AuthorizeSnapshotAccessRequest> {
    override fun serialize(context: ExecutionContext, input: AuthorizeSnapshotAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeAuthorizeSnapshotAccessOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves a value already
        // present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
