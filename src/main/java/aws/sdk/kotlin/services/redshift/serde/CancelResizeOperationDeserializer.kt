/*
 * Turns the HTTP reply to a CancelResize call into a CancelResizeResponse. A non-success status
 * goes to the throwing error path; otherwise the body, if any, is read into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CancelResizeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelResizeOperationDeserializer : HttpDeserializer.NonStreaming<CancelResizeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelResizeResponse {
        if (!call.response.status.isSuccess()) throwCancelResizeError(context, call, payload)

        val builder = CancelResizeResponse.Builder()
        // A null payload skips body reading, and the response is built from the untouched builder.
        if (payload != null) deserializeCancelResizeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
