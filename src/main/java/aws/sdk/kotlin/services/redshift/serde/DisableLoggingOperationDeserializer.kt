/*
 * Maps a DisableLogging HTTP call to a DisableLoggingResponse. Non-success statuses go to
 * throwDisableLoggingError; a success body, if present, is read into a builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DisableLoggingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableLoggingOperationDeserializer : HttpDeserializer.NonStreaming<DisableLoggingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableLoggingResponse {
        if (!call.response.status.isSuccess()) throwDisableLoggingError(context, call, payload)

        val builder = DisableLoggingResponse.Builder()
        // With a null payload no fields are set, yet correctErrors and build still run.
        if (payload != null) deserializeDisableLoggingOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
