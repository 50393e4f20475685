/*
 * Builds the POST request for CreateClusterParameterGroup. The body is the form-url-encoded bytes
 * from serializeCreateClusterParameterGroupOperationBody, sent to the root path.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CreateClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateClusterParameterGroupOperationSerializer : HttpSerializer.NonStreaming<CreateClusterParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateClusterParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The operation is named by the Action pair inside the form body, so the path is only
            // the root.
            path.encoded = "/"
        }

        val payload = serializeCreateClusterParameterGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when the body is non-empty, and setMissing keeps any
        // Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
