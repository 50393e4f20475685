/*
 * Builds the HTTP request for DescribeUsageLimits as a POST to the root path. The body bytes come
 * from serializeDescribeUsageLimitsOperationBody, and a form-encoded Content-Type is added only
 * when the body is not empty.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeUsageLimitsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeUsageLimitsOperationSerializer : HttpSerialize<DescribeUsageLimitsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeUsageLimitsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeUsageLimitsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and adds the
            // form-encoded type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
