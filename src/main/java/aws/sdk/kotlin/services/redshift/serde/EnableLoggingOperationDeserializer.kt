/*
 * Turns the HTTP response of an EnableLogging call into an EnableLoggingResponse, and hands a
 * non-success status to the error handler.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EnableLoggingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableLoggingOperationDeserializer : HttpDeserializer.NonStreaming<EnableLoggingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableLoggingResponse {
        // The status is checked before any body parsing.
        if (!call.response.status.isSuccess()) throwEnableLoggingError(context, call, payload)

        val builder = EnableLoggingResponse.Builder()
        // With no payload, the response is built from an empty builder after correctErrors.
        if (payload != null) deserializeEnableLoggingOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
