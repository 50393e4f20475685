/*
 * Turns the HTTP response of a RegisterNamespace call into a RegisterNamespaceResponse. A
 * non-success status goes to throwRegisterNamespaceError, which never returns; otherwise the XML
 * body, if any, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RegisterNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<RegisterNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterNamespaceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwRegisterNamespaceError(context, call, payload)
        }

        val builder = RegisterNamespaceResponse.Builder()
        // A null payload leaves the builder with no fields read from a body.
        if (payload != null) {
            deserializeRegisterNamespaceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
