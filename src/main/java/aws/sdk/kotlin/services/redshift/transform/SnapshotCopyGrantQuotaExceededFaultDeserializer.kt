/*
 * Turns an HTTP error response into a SnapshotCopyGrantQuotaExceededFault. It reads the full body,
 * lets deserializeSnapshotCopyGrantQuotaExceededFaultError fill a new builder, and then builds the
 * fault.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnapshotCopyGrantQuotaExceededFaultDeserializer : HttpDeserialize<SnapshotCopyGrantQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SnapshotCopyGrantQuotaExceededFault {
        val response = call.response
        val builder = SnapshotCopyGrantQuotaExceededFault.Builder()
        
        
        val payload = response.body.readAll()
        // When the body is null, no parsing happens and the fault keeps an unset message.
        if (payload != null) {
            deserializeSnapshotCopyGrantQuotaExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
