/*
 * Produces a SnapshotCopyGrantAlreadyExistsFault for an HTTP error response. It fills a fresh
 * builder from the body, if present, via deserializeSnapshotCopyGrantAlreadyExistsFaultError, then
 * calls correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SnapshotCopyGrantAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotCopyGrantAlreadyExistsFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotCopyGrantAlreadyExistsFault {
        val builder = SnapshotCopyGrantAlreadyExistsFault.Builder()
        if (payload != null) {
            deserializeSnapshotCopyGrantAlreadyExistsFaultError(builder, payload)
        }
        // Runs whether or not a payload arrived, so an empty response still yields a built fault.
        builder.correctErrors()
        return builder.build()
    }
}
