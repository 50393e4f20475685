/*
 * Builds the exception for an already existing snapshot schedule from an HTTP error response,
 * letting deserializeSnapshotScheduleAlreadyExistsFaultError fill the builder from the XML payload
 * when one is present.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotScheduleAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotScheduleAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotScheduleAlreadyExistsFault {
        val builder = SnapshotScheduleAlreadyExistsFault.Builder()

        // With a null payload no fields are read and the fault is built empty.
        if (payload != null) {
            deserializeSnapshotScheduleAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
