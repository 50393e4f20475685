/*
 * Turns a ModifyCluster HTTP response into a ModifyClusterResponse. A non-success status goes to
 * throwModifyClusterError, which always throws; otherwise a present payload fills the builder, a
 * null payload leaves it empty, and correctErrors and build run last.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyClusterOperationDeserializer : HttpDeserializer.NonStreaming<ModifyClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyClusterResponse {
        val builder = ModifyClusterResponse.Builder()
        if (!call.response.status.isSuccess()) throwModifyClusterError(context, call, payload)
        if (payload != null) deserializeModifyClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
