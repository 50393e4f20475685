/*
 * Turns the HTTP response of AuthorizeSnapshotAccess into its response object. A non-success
 * status goes to throwAuthorizeSnapshotAccessError, which never returns. Otherwise any XML payload
 * fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeSnapshotAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthorizeSnapshotAccessOperationDeserializer : HttpDeserializer.NonStreaming<AuthorizeSnapshotAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizeSnapshotAccessResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwAuthorizeSnapshotAccessError(context, call, payload)
        }
        val builder = AuthorizeSnapshotAccessResponse.Builder()
        // A null payload on success yields a response with no fields read from the body.
        if (payload != null) {
            deserializeAuthorizeSnapshotAccessOperationBody(builder, payload)
        }
        // correctErrors runs after parsing and before build, so it sees every value the body
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}
