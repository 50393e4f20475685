/*
 * Builds the HTTP request for the partner-status update. It sends a POST to the root path, and its
 * body is the form-URL-encoded bytes from serializeUpdatePartnerStatusOperationBody, labelled with
 * a matching Content-Type.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdatePartnerStatusOperationSerializer : HttpSerializer.NonStreaming<UpdatePartnerStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePartnerStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdatePartnerStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already present in place, and the header is
        // skipped entirely when the body is the Empty variant.
        if (builder.body !is aws.smithy.kotlin.runtime.http.HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
