/*
 * Deserializes a DeleteHsmClientCertificate response. A non-success status goes to
 * throwDeleteHsmClientCertificateError, which always throws. A success yields a response built
 * from an empty builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteHsmClientCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHsmClientCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteHsmClientCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteHsmClientCertificateResponse {
        // On success the payload is never read, and the result comes only from the builder's
        // defaults.
        if (!call.response.status.isSuccess()) throwDeleteHsmClientCertificateError(context, call, payload)

        val builder = DeleteHsmClientCertificateResponse.Builder()
            builder.correctErrors()
        return builder.build()
    }
}
