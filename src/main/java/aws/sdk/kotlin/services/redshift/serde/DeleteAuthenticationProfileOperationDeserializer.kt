/*
 * Maps an HTTP result to a DeleteAuthenticationProfileResponse. A non-success status is handed to
 * throwDeleteAuthenticationProfileError, which returns Nothing and so always throws. Otherwise a
 * non-null body is parsed into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteAuthenticationProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAuthenticationProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAuthenticationProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAuthenticationProfileResponse {
        if (!call.response.status.isSuccess()) throwDeleteAuthenticationProfileError(context, call, payload)

        val builder = DeleteAuthenticationProfileResponse.Builder()
        // A null body on success gives a response with no field read.
        if (payload != null) deserializeDeleteAuthenticationProfileOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
