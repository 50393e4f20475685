/*
 * Builds the DeleteHsmClientCertificate HTTP request as a POST to the root path, with a form-URL
 * body from serializeDeleteHsmClientCertificateOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteHsmClientCertificateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHsmClientCertificateOperationSerializer : HttpSerializer.NonStreaming<DeleteHsmClientCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteHsmClientCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No resource is encoded in the path, and the body's Action field selects the operation.
        builder.url.path.encoded = "/"
        val payload = serializeDeleteHsmClientCertificateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is set only for a non-empty body and never replaces a header that is
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
