/*
 * Turns the HTTP response of RevokeSnapshotAccess into a response object. A non-success status
 * goes to throwRevokeSnapshotAccessError, which never returns, so the builder is reached only on
 * success. A null payload leaves every builder field unset, and correctErrors still runs before
 * build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeSnapshotAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RevokeSnapshotAccessOperationDeserializer : HttpDeserializer.NonStreaming<RevokeSnapshotAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RevokeSnapshotAccessResponse {
        if (!call.response.status.isSuccess()) {
            throwRevokeSnapshotAccessError(context, call, payload)
        }
        
        val builder = RevokeSnapshotAccessResponse.Builder()
        
        payload?.let {
            deserializeRevokeSnapshotAccessOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
