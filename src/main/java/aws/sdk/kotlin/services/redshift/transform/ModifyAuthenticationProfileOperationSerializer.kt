package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyAuthenticationProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyAuthenticationProfileOperationSerializer : HttpSerialize<ModifyAuthenticationProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyAuthenticationProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to the root path, and the request parameters travel in the body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeModifyAuthenticationProfileOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // Content-Type is set only for a non-empty body. setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
