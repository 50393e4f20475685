/*
 * Maps an HTTP result to a DeleteEventSubscriptionResponse. A non-success status is passed to
 * throwDeleteEventSubscriptionError, and a successful one yields an empty response.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteEventSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEventSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventSubscriptionResponse {
        // Only the error path consults the payload; on success it is ignored whatever it holds.
        if (!call.response.status.isSuccess()) throwDeleteEventSubscriptionError(context, call, payload)

        // The response has no members, so a successful body is not read.
        val builder = DeleteEventSubscriptionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
