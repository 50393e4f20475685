/*
 * Deserializes a ModifyClusterMaintenance response. Failed calls go to
 * throwModifyClusterMaintenanceError, and successful bodies are parsed into the response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterMaintenanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyClusterMaintenanceOperationDeserializer : HttpDeserializer.NonStreaming<ModifyClusterMaintenanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyClusterMaintenanceResponse {
        // A status outside the success range, such as 400, throws here, so the builder below is
        // never created.
        if (!call.response.status.isSuccess()) throwModifyClusterMaintenanceError(context, call, payload)

        val builder = ModifyClusterMaintenanceResponse.Builder()
        // A successful call with no payload still returns a response, with no Cluster set.
        if (payload != null) deserializeModifyClusterMaintenanceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
