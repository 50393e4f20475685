/*
 * Converts an AuthorizeClusterSecurityGroupIngress HTTP response into its response object. The
 * status is checked first: a non-success status goes to
 * throwAuthorizeClusterSecurityGroupIngressError, which returns Nothing and therefore always
 * throws. Only successful responses reach the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeClusterSecurityGroupIngressResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AuthorizeClusterSecurityGroupIngressOperationDeserializer : HttpDeserializer.NonStreaming<AuthorizeClusterSecurityGroupIngressResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizeClusterSecurityGroupIngressResponse {
        if (!call.response.status.isSuccess()) {
            throwAuthorizeClusterSecurityGroupIngressError(context, call, payload)
        }
        val builder = AuthorizeClusterSecurityGroupIngressResponse.Builder()
        // A successful response with a null body still yields a response object, built with no
        // fields set.
        if (payload != null) {
            builder.deserializeAuthorizeClusterSecurityGroupIngressOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
