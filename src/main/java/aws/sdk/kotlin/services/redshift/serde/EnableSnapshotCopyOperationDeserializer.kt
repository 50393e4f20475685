/*
 * Maps an EnableSnapshotCopy HTTP call to its response. A non-success status goes to
 * throwEnableSnapshotCopyError, which returns Nothing; a success body fills a builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EnableSnapshotCopyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableSnapshotCopyOperationDeserializer : HttpDeserializer.NonStreaming<EnableSnapshotCopyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableSnapshotCopyResponse {
        if (!call.response.status.isSuccess()) throwEnableSnapshotCopyError(context, call, payload)

        val builder = EnableSnapshotCopyResponse.Builder()
        // With no payload the builder stays empty, but correctErrors still runs before build.
        if (payload != null) deserializeEnableSnapshotCopyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
