/*
 * Builds the HTTP request for GetClusterCredentialsWithIAM: a POST to path "/" whose body is the
 * form-encoded bytes produced by serializeGetClusterCredentialsWithIAMOperationBody.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.GetClusterCredentialsWithIamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetClusterCredentialsWithIAMOperationSerializer : HttpSerialize<GetClusterCredentialsWithIamRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: GetClusterCredentialsWithIamRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The serialized bytes are wrapped as-is with no further encoding.
        val payload = serializeGetClusterCredentialsWithIAMOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // already set on the builder unchanged.
        if (builder.body !is HttpBody.Empty)
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
