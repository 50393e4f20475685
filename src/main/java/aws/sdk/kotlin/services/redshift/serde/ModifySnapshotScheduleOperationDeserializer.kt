/*
 * Turns a ModifySnapshotSchedule HTTP response into a ModifySnapshotScheduleResponse, sending a
 * non-success status to throwModifySnapshotScheduleError before any body parsing is attempted.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifySnapshotScheduleOperationDeserializer : HttpDeserializer.NonStreaming<ModifySnapshotScheduleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifySnapshotScheduleResponse {
        if (!call.response.status.isSuccess()) {
            throwModifySnapshotScheduleError(context, call, payload)
        }
        val builder = ModifySnapshotScheduleResponse.Builder()
        // With no payload, every member stays unset, yet correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeModifySnapshotScheduleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
