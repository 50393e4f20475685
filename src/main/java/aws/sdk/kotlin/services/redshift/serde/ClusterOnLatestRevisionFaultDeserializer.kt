/*
 * Produces a ClusterOnLatestRevisionFault from an error response. Parsing is delegated to
 * deserializeClusterOnLatestRevisionFaultError only when a payload is present, and the builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterOnLatestRevisionFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ClusterOnLatestRevisionFaultDeserializer : HttpDeserializer.NonStreaming<ClusterOnLatestRevisionFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterOnLatestRevisionFault {
        val builder = ClusterOnLatestRevisionFault.Builder()
        // With a null payload the exception is still built, carrying nothing from the body.
        if (payload != null) {
            deserializeClusterOnLatestRevisionFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
