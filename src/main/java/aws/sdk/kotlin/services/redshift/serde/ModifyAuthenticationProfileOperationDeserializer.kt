/*
 * Turns a ModifyAuthenticationProfile HTTP reply into a response object. A non-success status goes
 * to the error thrower, which never returns. Otherwise the XML body, if there is one, fills a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyAuthenticationProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyAuthenticationProfileOperationDeserializer : HttpDeserializer.NonStreaming<ModifyAuthenticationProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyAuthenticationProfileResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwModifyAuthenticationProfileError(context, call, payload)
        }

        val builder = ModifyAuthenticationProfileResponse.Builder()
        if (payload != null) {
            deserializeModifyAuthenticationProfileOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so a reply with no body still reaches build.
        builder.correctErrors()

        return builder.build()
    }
}
