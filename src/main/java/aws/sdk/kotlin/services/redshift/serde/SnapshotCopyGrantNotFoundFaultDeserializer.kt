/*
 * Creates a SnapshotCopyGrantNotFoundFault from an HTTP error response. It delegates body parsing
 * to deserializeSnapshotCopyGrantNotFoundFaultError when the payload is non-null, and always
 * finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SnapshotCopyGrantNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotCopyGrantNotFoundFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotCopyGrantNotFoundFault {
        val builder = SnapshotCopyGrantNotFoundFault.Builder()
        // A missing body leaves the message unset rather than raising an error.
        if (payload != null) {
            deserializeSnapshotCopyGrantNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
