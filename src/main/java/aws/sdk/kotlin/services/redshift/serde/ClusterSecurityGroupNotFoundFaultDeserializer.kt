/*
 * Creates a ClusterSecurityGroupNotFoundFault for an HTTP error response, parsing a present body
 * with deserializeClusterSecurityGroupNotFoundFaultError before the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ClusterSecurityGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ClusterSecurityGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterSecurityGroupNotFoundFault {
        val builder = ClusterSecurityGroupNotFoundFault.Builder()
        // A null payload skips parsing, so the fault then carries only the builder defaults and
        // whatever correctErrors sets.
        if (payload != null) {
            deserializeClusterSecurityGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
