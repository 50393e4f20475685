/*
 * Maps a ModifyUsageLimit HTTP call to a ModifyUsageLimitResponse. A non-success status is handed
 * to throwModifyUsageLimitError before the body is read; otherwise the payload, if any, fills a
 * builder that correctErrors adjusts before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyUsageLimitOperationDeserializer : HttpDeserializer.NonStreaming<ModifyUsageLimitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyUsageLimitResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwModifyUsageLimitError(context, call, payload)
        }

        val builder = ModifyUsageLimitResponse.Builder()
        // A null payload skips body parsing, so the builder has no fields read from the body.
        payload?.let { payload ->
            deserializeModifyUsageLimitOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
