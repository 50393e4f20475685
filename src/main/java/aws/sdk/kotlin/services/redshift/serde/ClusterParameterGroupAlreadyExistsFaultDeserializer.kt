/*
 * Converts an error response into a ClusterParameterGroupAlreadyExistsFault. The builder is filled
 * by deserializeClusterParameterGroupAlreadyExistsFaultError only when the HTTP payload is
 * non-null, then correctErrors and build complete it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ClusterParameterGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ClusterParameterGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterParameterGroupAlreadyExistsFault {
        val builder = ClusterParameterGroupAlreadyExistsFault.Builder()
        // A missing body leaves the builder untouched before correction, so the returned fault has
        // no message read from the response.
        if (payload != null) {
            deserializeClusterParameterGroupAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
