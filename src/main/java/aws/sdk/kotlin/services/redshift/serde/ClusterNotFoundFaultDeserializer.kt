/*
 * Turns the body of a ClusterNotFoundFault error response into that exception. A non-null payload
 * is parsed into the builder by deserializeClusterNotFoundFaultError, while a null payload skips
 * parsing.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ClusterNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ClusterNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterNotFoundFault {
        val builder = ClusterNotFoundFault.Builder()
        if (payload != null) {
            deserializeClusterNotFoundFaultError(builder, payload)
        }
        // correctErrors runs on both paths, including when no body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
