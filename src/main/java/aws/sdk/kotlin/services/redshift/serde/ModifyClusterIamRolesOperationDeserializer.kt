/*
 * Converts the ModifyClusterIamRoles HTTP call into a response. Non-success statuses go to
 * throwModifyClusterIamRolesError, and the XML body is parsed otherwise.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyClusterIamRolesOperationDeserializer : HttpDeserializer.NonStreaming<ModifyClusterIamRolesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyClusterIamRolesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwModifyClusterIamRolesError(context, call, payload)

        val builder = ModifyClusterIamRolesResponse.Builder()
        // With a null payload no parsing happens, yet the builder still goes through correctErrors
        // and build.
        payload?.let { deserializeModifyClusterIamRolesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
