/*
 * Turns the HTTP response for a ClusterSecurityGroupNotFoundFault into that exception. It reads
 * the whole body and, if there is one, passes the bytes to
 * deserializeClusterSecurityGroupNotFoundFaultError to fill the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ClusterSecurityGroupNotFoundFaultDeserializer : HttpDeserialize<ClusterSecurityGroupNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ClusterSecurityGroupNotFoundFault {
        val builder = ClusterSecurityGroupNotFoundFault.Builder()
        // When readAll gives null, no parsing happens and the fault is built without a message.
        call.response.body.readAll()?.let { payload ->
            deserializeClusterSecurityGroupNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
