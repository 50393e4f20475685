/*
 * Builds the HTTP request for AuthorizeSnapshotAccess: a POST to "/" whose body is the byte array
 * produced by serializeAuthorizeSnapshotAccessOperationBody.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AuthorizeSnapshotAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthorizeSnapshotAccessOperationSerializer : HttpSerialize<AuthorizeSnapshotAccessRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AuthorizeSnapshotAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeAuthorizeSnapshotAccessOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder. The form-encoded type is only
        // added when the body is not the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
