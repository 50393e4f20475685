/*
 * Produces a ClusterSecurityGroupAlreadyExistsFault from an HTTP error response: a present body is
 * parsed into the builder by deserializeClusterSecurityGroupAlreadyExistsFaultError, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ClusterSecurityGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ClusterSecurityGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterSecurityGroupAlreadyExistsFault {
        val builder = ClusterSecurityGroupAlreadyExistsFault.Builder()
        if (payload != null) {
            deserializeClusterSecurityGroupAlreadyExistsFaultError(builder, payload)
        }
        // Runs on both paths, so a response without a body still passes through correctErrors
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}
