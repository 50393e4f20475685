/*
 * Builds the HTTP request for AssociateDataShareConsumer as a POST to the root path. The body
 * holds the bytes returned by serializeAssociateDataShareConsumerOperationBody and is sent as
 * form-urlencoded content.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AssociateDataShareConsumerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateDataShareConsumerOperationSerializer : HttpSerialize<AssociateDataShareConsumerRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: AssociateDataShareConsumerRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The operation's parameters travel in this body rather than in the URL, which is why the
        // path stays "/".
        val payload = serializeAssociateDataShareConsumerOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any value that is
        // already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
