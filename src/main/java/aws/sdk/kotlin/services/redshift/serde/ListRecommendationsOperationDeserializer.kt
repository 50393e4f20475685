/*
 * Deserializes a ListRecommendations response. A non-success HTTP status is passed to
 * throwListRecommendationsError before any body parsing happens. Otherwise the payload is parsed
 * by deserializeListRecommendationsOperationBody into the response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ListRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListRecommendationsError(context, call, payload)
        }
        val builder = ListRecommendationsResponse.Builder()
        // With a null payload every field stays unset, and the builder still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeListRecommendationsOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
