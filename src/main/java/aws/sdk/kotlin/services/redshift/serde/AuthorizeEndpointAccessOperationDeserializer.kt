/*
 * Turns the HTTP reply to an AuthorizeEndpointAccess call into its response object by reading a
 * success body into a builder, then correcting and building it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeEndpointAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AuthorizeEndpointAccessOperationDeserializer : HttpDeserializer.NonStreaming<AuthorizeEndpointAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizeEndpointAccessResponse {
        // throwAuthorizeEndpointAccessError returns Nothing, so on a non-success status no builder
        // is ever made.
        if (!call.response.status.isSuccess()) throwAuthorizeEndpointAccessError(context, call, payload)
        val builder = AuthorizeEndpointAccessResponse.Builder()
        if (payload != null) {
            deserializeAuthorizeEndpointAccessOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
