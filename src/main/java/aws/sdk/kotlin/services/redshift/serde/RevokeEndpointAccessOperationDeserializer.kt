package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeEndpointAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RevokeEndpointAccessOperationDeserializer : HttpDeserializer.NonStreaming<RevokeEndpointAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RevokeEndpointAccessResponse {
        // A non-success status never reaches the builder; the error path is taken instead of
        // parsing a normal response.
        if (!call.response.status.isSuccess()) throwRevokeEndpointAccessError(context, call, payload)

        val builder = RevokeEndpointAccessResponse.Builder()

        // A null payload still yields a response, built from the builder's defaults.
        if (payload != null) deserializeRevokeEndpointAccessOperationBody(builder, payload)

        // Runs before build so missing required members get filled in rather than failing
        // construction.
        builder.correctErrors()

        return builder.build()
    }
}
