/*
 * Turns the body of a failed HTTP call into a SnapshotScheduleNotFoundFault by filling a builder
 * through the shared XML error parser and then building the exception object.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotScheduleNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotScheduleNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotScheduleNotFoundFault {
        val builder = SnapshotScheduleNotFoundFault.Builder()
        // A null body skips parsing and leaves message unset, but a fault is still built.
        if (payload != null) {
            deserializeSnapshotScheduleNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
