/*
 * Turns an HTTP error response into a SnapshotCopyGrantNotFoundFault. It reads the whole response
 * body and passes the bytes to deserializeSnapshotCopyGrantNotFoundFaultError, which fills a fresh
 * builder, and then builds the fault from that builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotCopyGrantNotFoundFaultDeserializer : HttpDeserialize<SnapshotCopyGrantNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SnapshotCopyGrantNotFoundFault {
        val response = call.response
        val builder = SnapshotCopyGrantNotFoundFault.Builder()
        
        
        val payload = response.body.readAll()
        // A null body skips XML parsing entirely, so the fault is built with its message left
        // unset.
        if (payload != null) {
            deserializeSnapshotCopyGrantNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
