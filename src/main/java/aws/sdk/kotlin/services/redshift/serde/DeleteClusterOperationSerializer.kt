/*
 * Builds the HTTP request for DeleteCluster as a POST to the root path, with a body from
 * serializeDeleteClusterOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The action name travels in the form body as a literal, so the path stays fixed at the
        // root.
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDeleteClusterOperationBody(context, input))

        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // set untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")

        return builder
    }
}
