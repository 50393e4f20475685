/*
 * Builds a SnapshotCopyGrantQuotaExceededFault for an HTTP error response. It fills a new builder
 * from the body via deserializeSnapshotCopyGrantQuotaExceededFaultError only if a payload exists,
 * then corrects and builds it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SnapshotCopyGrantQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotCopyGrantQuotaExceededFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotCopyGrantQuotaExceededFault {
        val builder = SnapshotCopyGrantQuotaExceededFault.Builder()
        if (payload != null) {
            deserializeSnapshotCopyGrantQuotaExceededFaultError(builder, payload)
        }
        // Applied on both paths, so a response without a body still produces a fault.
        builder.correctErrors()
        return builder.build()
    }
}
