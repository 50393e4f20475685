/*
 * Builds a SnapshotCopyDisabledFault from an HTTP error response. An empty builder is filled from
 * the body by deserializeSnapshotCopyDisabledFaultError when a body exists, then corrected and
 * built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyDisabledFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SnapshotCopyDisabledFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotCopyDisabledFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotCopyDisabledFault {
        val builder = SnapshotCopyDisabledFault.Builder()
        // With a null payload the fault is built with no message instead of failing.
        if (payload != null) {
            deserializeSnapshotCopyDisabledFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
