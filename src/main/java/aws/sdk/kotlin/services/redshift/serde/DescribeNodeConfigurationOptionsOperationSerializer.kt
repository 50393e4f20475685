/*
 * Builds the HTTP request for a DescribeNodeConfigurationOptions call: a POST to the root path,
 * with a body taken from the form serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeNodeConfigurationOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeNodeConfigurationOptionsOperationSerializer : HttpSerializer.NonStreaming<DescribeNodeConfigurationOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeNodeConfigurationOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The payload comes from serializeDescribeNodeConfigurationOptionsOperationBody, which
        // writes only the set members plus the Action and Version literals.
        val payload = serializeDescribeNodeConfigurationOptionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty. A Content-Type already
        // present on the builder is kept by setMissing.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
