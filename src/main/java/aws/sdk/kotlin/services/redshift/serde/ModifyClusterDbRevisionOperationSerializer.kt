/*
 * Builds the HTTP request for ModifyClusterDbRevision as a POST to the root path. Its body is the
 * form-encoded bytes from serializeModifyClusterDbRevisionOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterDbRevisionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyClusterDbRevisionOperationSerializer : HttpSerializer.NonStreaming<ModifyClusterDbRevisionRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyClusterDbRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url { path.encoded = "/" }

        val payload = serializeModifyClusterDbRevisionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder unchanged, and the header is
        // added only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }

}
