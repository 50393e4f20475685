/*
 * Produces a SnapshotScheduleUpdateInProgressFault for a failed response: it creates a builder,
 * fills it from the XML body when one exists, and builds the exception.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleUpdateInProgressFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotScheduleUpdateInProgressFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotScheduleUpdateInProgressFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotScheduleUpdateInProgressFault {
        val builder = SnapshotScheduleUpdateInProgressFault.Builder()
        // With no payload the parser is never called, and the fault is built from an empty
        // builder.
        if (payload != null) {
            deserializeSnapshotScheduleUpdateInProgressFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
