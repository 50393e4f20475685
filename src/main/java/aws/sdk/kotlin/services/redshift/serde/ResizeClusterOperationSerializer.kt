/*
 * Builds the HTTP request for ResizeCluster: a POST to the root path whose body is the
 * form-encoded bytes produced by serializeResizeClusterOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for ResizeCluster operation requests
 */
public class ResizeClusterOperationSerializer : HttpSerializer.NonStreaming<ResizeClusterRequest> {
    public override fun serialize(context: ExecutionContext, input: ResizeClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val body = serializeResizeClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is set only when a body exists, and setMissing leaves any value already
        // placed on the headers unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
