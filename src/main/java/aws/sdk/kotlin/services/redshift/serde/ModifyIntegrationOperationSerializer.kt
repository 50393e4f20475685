/*
 * Builds the HTTP request for ModifyIntegration. It is a POST to the root path whose body is the
 * form-encoded bytes from serializeModifyIntegrationOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyIntegrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyIntegrationOperationSerializer : HttpSerializer.NonStreaming<ModifyIntegrationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ModifyIntegrationRequest,
    ): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val serializedPayload = serializeModifyIntegrationOperationBody(context, input)
            body = HttpBody.fromBytes(serializedPayload)
            // The content type is set only for a non-empty body, and setMissing keeps any
            // Content-Type already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
