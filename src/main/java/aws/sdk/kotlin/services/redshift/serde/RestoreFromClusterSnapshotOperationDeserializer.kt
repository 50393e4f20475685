package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RestoreFromClusterSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestoreFromClusterSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<RestoreFromClusterSnapshotResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): RestoreFromClusterSnapshotResponse {
        val response = call.response
        // A non-success status goes to the error path before the success body is read.
        if (!response.status.isSuccess()) throwRestoreFromClusterSnapshotError(context, call, payload)
        val builder = RestoreFromClusterSnapshotResponse.Builder()
        // A null payload skips body parsing. The response is then built from a builder no body
        // value has been written to.
        if (payload != null) {
            deserializeRestoreFromClusterSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
