/*
 * Builds the POST request to path "/" for RevokeSnapshotAccess, taking its form-encoded body from
 * serializeRevokeSnapshotAccessOperationBody.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeSnapshotAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RevokeSnapshotAccessOperationSerializer : HttpSerializer.NonStreaming<RevokeSnapshotAccessRequest> {
    override fun serialize(context: ExecutionContext, input: RevokeSnapshotAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        
        builder.body = HttpBody.fromBytes(serializeRevokeSnapshotAccessOperationBody(context, input))
        // The Content-Type is added only for a non-empty body, and setMissing keeps any value
        // already set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
