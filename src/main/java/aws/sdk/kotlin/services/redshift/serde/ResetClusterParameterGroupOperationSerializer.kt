/*
 * Builds the HTTP request for the reset-cluster-parameter-group call as a POST to path "/". Its
 * body is the form-url-encoded bytes produced by the body serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResetClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResetClusterParameterGroupOperationSerializer : HttpSerializer.NonStreaming<ResetClusterParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ResetClusterParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeResetClusterParameterGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. Because setMissing is used, a
        // Content-Type header already on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
