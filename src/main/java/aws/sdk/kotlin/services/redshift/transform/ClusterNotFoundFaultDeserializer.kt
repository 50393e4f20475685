/*
 * Turns an HTTP error response into a ClusterNotFoundFault. The whole body is read and passed as
 * bytes to deserializeClusterNotFoundFaultError, which fills the builder, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ClusterNotFoundFaultDeserializer : HttpDeserialize<ClusterNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : ClusterNotFoundFault {
        val response = call.response
        val builder = ClusterNotFoundFault.Builder()
        // When readAll gives null, parsing is skipped and the fault is built with no message.
        response.body.readAll()?.let { deserializeClusterNotFoundFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
