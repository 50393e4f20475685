/*
 * Turns an HTTP reply to CreateClusterSecurityGroup into a response. Non-success statuses go to
 * throwCreateClusterSecurityGroupError, which always throws. For a success, the body, if present,
 * is read into a builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CreateClusterSecurityGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateClusterSecurityGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterSecurityGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterSecurityGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateClusterSecurityGroupError(context, call, payload)
        }
        val builder = CreateClusterSecurityGroupResponse.Builder()

        // With no payload, nothing is read from the body before correctErrors and build.
        if (payload != null) {
            deserializeCreateClusterSecurityGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
