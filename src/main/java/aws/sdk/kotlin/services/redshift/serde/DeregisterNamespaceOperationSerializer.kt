/*
 * Builds the HTTP request for DeregisterNamespace as a POST to the root path, with a form-encoded
 * query body produced by serializeDeregisterNamespaceOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeregisterNamespaceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterNamespaceOperationSerializer : HttpSerializer.NonStreaming<DeregisterNamespaceRequest> {

  override fun serialize(context: ExecutionContext, input: DeregisterNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeregisterNamespaceOperationBody(context, input))
        // The content type is set only when the body is non-empty and only when no Content-Type
        // header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
  }
}
