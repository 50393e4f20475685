/*
 * Turns a ModifyScheduledAction HTTP response into a ModifyScheduledActionResponse, sending a
 * non-success status to throwModifyScheduledActionError before any body parsing is attempted.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyScheduledActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyScheduledActionOperationDeserializer : HttpDeserializer.NonStreaming<ModifyScheduledActionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyScheduledActionResponse {
        if (!call.response.status.isSuccess()) {
            throwModifyScheduledActionError(context, call, payload)
        }
        val builder = ModifyScheduledActionResponse.Builder()
        // With no payload, every member stays unset, yet correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeModifyScheduledActionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
