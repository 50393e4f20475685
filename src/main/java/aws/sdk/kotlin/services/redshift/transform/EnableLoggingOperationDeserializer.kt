/*
 * Turns the HTTP call for the EnableLogging operation into an EnableLoggingResponse. Non-success
 * statuses go to throwEnableLoggingError; otherwise the body is read and parsed into a builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EnableLoggingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableLoggingOperationDeserializer : HttpDeserialize<EnableLoggingResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): EnableLoggingResponse {
        if (!call.response.status.isSuccess()) throwEnableLoggingError(context, call)

        val builder = EnableLoggingResponse.Builder()
        // If readAll yields null, body parsing is skipped and the builder is built without values
        // from the body.
        call.response.body.readAll()?.let { deserializeEnableLoggingOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
