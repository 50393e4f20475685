/*
 * Builds the HTTP request for CreateUsageLimit: a POST to the root path whose body is the
 * form-encoded bytes returned by serializeCreateUsageLimitOperationBody.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateUsageLimitRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateUsageLimitOperationSerializer : HttpSerialize<CreateUsageLimitRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateUsageLimitRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeCreateUsageLimitOperationBody(context, input))
        // The form content type is added only when the body is not HttpBody.Empty, and setMissing
        // leaves any Content-Type header that is already present.
        if (this@apply.body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
