/*
 * Converts the HTTP call for RevokeClusterSecurityGroupIngress into a response, sending any
 * non-success status to the error thrower before the body is parsed.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeClusterSecurityGroupIngressResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RevokeClusterSecurityGroupIngressOperationDeserializer : HttpDeserializer.NonStreaming<RevokeClusterSecurityGroupIngressResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RevokeClusterSecurityGroupIngressResponse {
        // A status that is not a success throws here, so the lines below only run for successful
        // responses.
        if (!call.response.status.isSuccess()) throwRevokeClusterSecurityGroupIngressError(context, call, payload)

        val builder = RevokeClusterSecurityGroupIngressResponse.Builder()
        // A successful response with no payload still produces a response, with no fields set by
        // the body parser.
        if (payload != null) deserializeRevokeClusterSecurityGroupIngressOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
