/*
 * Builds the HTTP request for a DescribeLoggingStatusRequest as a POST to the root path, carrying
 * a form-urlencoded body.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLoggingStatusOperationSerializer : HttpSerialize<DescribeLoggingStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeLoggingStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The URL gets only the path "/" and no query, so the input reaches the service solely
        // through the body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body bytes come from the operation's body serializer and are wrapped as they are.
        builder.body = ByteArrayContent(serializeDescribeLoggingStatusOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
