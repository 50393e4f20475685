/*
 * Turns a CreateClusterSecurityGroup request into a POST to the root path, with the bytes from
 * serializeCreateClusterSecurityGroupOperationBody as a form-urlencoded body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CreateClusterSecurityGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateClusterSecurityGroupOperationSerializer : HttpSerializer.NonStreaming<CreateClusterSecurityGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateClusterSecurityGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeCreateClusterSecurityGroupOperationBody(context, input))

        // The content type is added only for a body that is not Empty, and setMissing leaves any
        // Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
