/*
 * Builds the HTTP request for DescribeClusterParameterGroups: a POST to the root path whose body
 * comes from the operation's body serializer. Content-Type is set to form encoding only for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParameterGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeClusterParameterGroupsOperationSerializer : HttpSerialize<DescribeClusterParameterGroupsRequest> {

    override suspend fun serialize(context: ExecutionContext, input: DescribeClusterParameterGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body bytes come from the body serializer, which receives the execution context along
        // with the input.
        val payload = serializeDescribeClusterParameterGroupsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
