/*
 * Builds the UnknownSnapshotCopyRegionFault for an error response. A fresh builder goes to the XML
 * error reader when a body is present, and is then finished and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnknownSnapshotCopyRegionFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UnknownSnapshotCopyRegionFaultDeserializer : HttpDeserializer.NonStreaming<UnknownSnapshotCopyRegionFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnknownSnapshotCopyRegionFault {
        val builder = UnknownSnapshotCopyRegionFault.Builder()
        // With a null payload the builder stays empty, yet correctErrors and build still run.
        if (payload != null) {
            deserializeUnknownSnapshotCopyRegionFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
