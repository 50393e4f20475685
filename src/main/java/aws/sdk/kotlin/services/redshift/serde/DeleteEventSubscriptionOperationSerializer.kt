/*
 * Builds the HTTP request for DeleteEventSubscription as a POST to the root path, with a
 * form-encoded body from serializeDeleteEventSubscriptionOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteEventSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEventSubscriptionOperationSerializer : HttpSerializer.NonStreaming<DeleteEventSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root, and the body's Action field names the operation.
        builder.url.path.encoded = "/"
        val payload = serializeDeleteEventSubscriptionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already set, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
