/*
 * Builds the HTTP request for ListRecommendations as a POST to the root path, with the
 * form-encoded query from serializeListRecommendationsOperationBody as its body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ListRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRecommendationsOperationSerializer : HttpSerializer.NonStreaming<ListRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The action is named in the body, not in the path.
            path.encoded = "/"
        }
        val body = serializeListRecommendationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // The header is added only when the body is not Empty, and setMissing leaves any
        // Content-Type already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
