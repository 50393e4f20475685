/*
 * Turns the HTTP response of a Redshift ModifyUsageLimit call into a ModifyUsageLimitResponse,
 * sending non-success statuses to the error path and otherwise filling a builder from the body
 * bytes.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyUsageLimitOperationDeserializer : HttpDeserialize<ModifyUsageLimitResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ModifyUsageLimitResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwModifyUsageLimitError(context, call)

        val builder = ModifyUsageLimitResponse.Builder()
        // A null body skips parsing, so the builder keeps its defaults.
        response.body.readAll()?.let { deserializeModifyUsageLimitOperationBody(builder, it) }
        // Runs on the builder after the body is read and before build.
        builder.correctErrors()
        return builder.build()
    }
}
