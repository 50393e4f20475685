/*
 * Builds the DescribeEndpointAccess HTTP request: a POST to the root path whose body holds the
 * bytes produced by serializeDescribeEndpointAccessOperationBody, sent as form-encoded content.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeEndpointAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEndpointAccessOperationSerializer : HttpSerialize<DescribeEndpointAccessRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEndpointAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path stays fixed at the root for this operation; the request parameters travel
            // only in the serialized body.
            path = "/"
        }
        val payload = serializeDescribeEndpointAccessOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present, so the form-encoded type is only
            // a default.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
