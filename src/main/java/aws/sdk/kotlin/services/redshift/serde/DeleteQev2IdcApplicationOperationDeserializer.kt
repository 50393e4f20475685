/*
 * Maps a DeleteQev2IdcApplication HTTP call to its response. Failed calls go to the operation's
 * error thrower, and successful ones yield an empty built response.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteQev2IdcApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members, so a success payload is never read.
 */
internal class DeleteQev2IdcApplicationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQev2IdcApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQev2IdcApplicationResponse {
        // throwDeleteQev2IdcApplicationError returns Nothing. On a non-success status, control
        // never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwDeleteQev2IdcApplicationError(context, call, payload)
        }

        // Success is decided by status alone, so any body that arrives with a success status is
        // discarded.
        val builder = DeleteQev2IdcApplicationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
