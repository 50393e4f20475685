/*
 * Builds a SnapshotCopyAlreadyEnabledFault through the HTTP deserializer interface, passing the
 * body to deserializeSnapshotCopyAlreadyEnabledFaultError when there is one.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyAlreadyEnabledFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotCopyAlreadyEnabledFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotCopyAlreadyEnabledFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotCopyAlreadyEnabledFault {
        val builder = SnapshotCopyAlreadyEnabledFault.Builder()
        // Without a payload the fault is built from an empty builder after correctErrors.
        if (payload != null) {
            deserializeSnapshotCopyAlreadyEnabledFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
