/*
 * Turns a completed UpdatePartnerStatus HTTP call into a response object. A non-success status
 * goes to throwUpdatePartnerStatusError, whose Nothing return type means control never comes back;
 * otherwise the whole body is read and its XML fields are copied into a builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdatePartnerStatusOperationDeserializer : HttpDeserialize<UpdatePartnerStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdatePartnerStatusResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdatePartnerStatusError(context, call)

        val builder = UpdatePartnerStatusResponse.Builder()
        // A null body skips parsing, so the response is built with its fields left unset.
        response.body.readAll()?.let { deserializeUpdatePartnerStatusOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
