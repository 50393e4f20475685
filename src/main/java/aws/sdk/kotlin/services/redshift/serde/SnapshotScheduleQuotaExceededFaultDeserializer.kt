/*
 * Builds a SnapshotScheduleQuotaExceededFault from the body of a failed HTTP response by handing
 * the raw bytes to the XML reader function and finishing the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotScheduleQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotScheduleQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotScheduleQuotaExceededFault {
        val builder = SnapshotScheduleQuotaExceededFault.Builder()
        if (payload != null) {
            deserializeSnapshotScheduleQuotaExceededFaultError(builder, payload)
        }
        // This runs whether or not a body was parsed, so an absent payload still yields a fault.
        builder.correctErrors()
        return builder.build()
    }

}
