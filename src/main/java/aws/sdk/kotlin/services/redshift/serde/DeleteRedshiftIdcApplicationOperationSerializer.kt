/*
 * Builds the HTTP request for DeleteRedshiftIdcApplication as a POST to the root path, with a
 * form-encoded body produced by serializeDeleteRedshiftIdcApplicationOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteRedshiftIdcApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRedshiftIdcApplicationOperationSerializer : HttpSerializer.NonStreaming<DeleteRedshiftIdcApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRedshiftIdcApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializeDeleteRedshiftIdcApplicationOperationBody(context, input))
        // The form Content-Type is added only when the body is not empty. setMissing leaves any
        // Content-Type value that is already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        
        return builder
    }    
}
