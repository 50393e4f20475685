/*
 * Turns an HTTP response into a CreateSnapshotScheduleResponse. A non-success status is handed to
 * throwCreateSnapshotScheduleError; otherwise the body bytes, if any, fill a builder that is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateSnapshotScheduleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSnapshotScheduleOperationDeserializer : HttpDeserialize<CreateSnapshotScheduleResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateSnapshotScheduleResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateSnapshotScheduleError(context, call)
        }

        val builder = CreateSnapshotScheduleResponse.Builder()
        
        // When readAll yields null, body parsing is skipped and the builder is built without
        // payload data.
        call.response.body.readAll()?.let { payloadBytes ->
            deserializeCreateSnapshotScheduleOperationBody(builder, payloadBytes)
        }

        builder.correctErrors()
        return builder.build()
    }
}
