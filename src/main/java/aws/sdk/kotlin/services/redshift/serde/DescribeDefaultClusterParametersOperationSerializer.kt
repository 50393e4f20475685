/*
 * Builds the HTTP request for DescribeDefaultClusterParameters as a POST to the root path. Its
 * body is the form-encoded bytes from serializeDescribeDefaultClusterParametersOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeDefaultClusterParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDefaultClusterParametersOperationSerializer : HttpSerializer.NonStreaming<DescribeDefaultClusterParametersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDefaultClusterParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeDefaultClusterParametersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The form Content-Type is set only for a non-empty body. setMissing never overrides a
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
