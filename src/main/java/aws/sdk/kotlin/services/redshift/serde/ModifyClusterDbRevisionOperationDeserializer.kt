/*
 * Turns an HTTP call for ModifyClusterDbRevision into a response object. Any non-success status
 * goes to throwModifyClusterDbRevisionError; otherwise a builder is filled from the XML body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterDbRevisionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyClusterDbRevisionOperationDeserializer : HttpDeserializer.NonStreaming<ModifyClusterDbRevisionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyClusterDbRevisionResponse {
        val response = call.response
        // The error function returns Nothing, so execution never continues past here on a failure
        // status.
        if (!response.status.isSuccess()) throwModifyClusterDbRevisionError(context, call, payload)

        val builder = ModifyClusterDbRevisionResponse.Builder()
        // A null payload skips parsing, so the body fills nothing in before correctErrors and
        // build.
        payload?.let { deserializeModifyClusterDbRevisionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
