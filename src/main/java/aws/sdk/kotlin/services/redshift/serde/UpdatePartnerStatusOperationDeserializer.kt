/*
 * Deserializes an UpdatePartnerStatus HTTP response. Non-success statuses are handed to the error
 * path, and successful bodies are parsed into an UpdatePartnerStatusResponse.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdatePartnerStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePartnerStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePartnerStatusResponse {
        val response = call.response
        // isSuccess holds for 2xx codes. Any other status, e.g. 400, goes to
        // throwUpdatePartnerStatusError, which returns Nothing, so the builder below is reached
        // only on success.
        if (!response.status.isSuccess()) {
            throwUpdatePartnerStatusError(context, call, payload)
        }

        val builder = UpdatePartnerStatusResponse.Builder()
        if (payload != null) {
            deserializeUpdatePartnerStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
