package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DisassociateDataShareConsumerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateDataShareConsumerOperationSerializer : HttpSerialize<DisassociateDataShareConsumerRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateDataShareConsumerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Parameters travel in the form-encoded body, so the path stays at the root.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDisassociateDataShareConsumerOperationBody(context, input))
        // A ByteArrayContent body is never HttpBody.Empty, so this branch always runs. setMissing
        // keeps any Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
