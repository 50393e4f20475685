package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyAuthenticationProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyAuthenticationProfileOperationDeserializer : HttpDeserialize<ModifyAuthenticationProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ModifyAuthenticationProfileResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws, so nothing below
        // runs for a failed call.
        if (!response.status.isSuccess()) {
            throwModifyAuthenticationProfileError(context, call)
        }

        val builder = ModifyAuthenticationProfileResponse.Builder()
        val payload = response.body.readAll()
        // With no body the builder keeps its defaults and a response is still built.
        if (payload != null) {
            deserializeModifyAuthenticationProfileOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
