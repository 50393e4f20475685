/*
 * Builds the HTTP request for RegisterNamespace: a POST to the root path whose body is the
 * form-encoded bytes from serializeRegisterNamespaceOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RegisterNamespaceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterNamespaceOperationSerializer : HttpSerializer.NonStreaming<RegisterNamespaceRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeRegisterNamespaceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present in the headers.
        if (builder.body !is HttpBody.Empty) {
            // only include if content is NOT empty
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
