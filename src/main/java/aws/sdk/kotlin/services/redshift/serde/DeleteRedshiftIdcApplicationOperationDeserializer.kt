/*
 * Maps the HTTP result of DeleteRedshiftIdcApplication to its response type. A non-success status
 * is handed to throwDeleteRedshiftIdcApplicationError, which always throws.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteRedshiftIdcApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRedshiftIdcApplicationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRedshiftIdcApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRedshiftIdcApplicationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteRedshiftIdcApplicationError(context, call, payload)
        }

        // On success no member is read from the payload. The builder only passes through
        // correctErrors before build.
        val builder = DeleteRedshiftIdcApplicationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
