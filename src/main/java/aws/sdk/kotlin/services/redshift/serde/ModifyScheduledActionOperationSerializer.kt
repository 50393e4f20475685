/*
 * Builds the ModifyScheduledAction HTTP request: a POST to the root path whose body is the
 * form-urlencoded bytes from serializeModifyScheduledActionOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyScheduledActionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyScheduledActionOperationSerializer : HttpSerializer.NonStreaming<ModifyScheduledActionRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyScheduledActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Only the encoded path is set inside this block; no other part of the URL is touched
        // here.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeModifyScheduledActionOperationBody(context, input))
        // Content-Type is added only for a non-Empty body, and setMissing keeps any value already
        // set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
