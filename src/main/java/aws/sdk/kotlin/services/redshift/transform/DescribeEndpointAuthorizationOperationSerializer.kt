/*
 * Builds the HTTP request for a DescribeEndpointAuthorization call. It is a POST to path "/", with
 * the body bytes produced by serializeDescribeEndpointAuthorizationOperationBody.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeEndpointAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEndpointAuthorizationOperationSerializer : HttpSerialize<DescribeEndpointAuthorizationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEndpointAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeEndpointAuthorizationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the form-encoded Content-Type only if that header is absent, so a value
        // set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
