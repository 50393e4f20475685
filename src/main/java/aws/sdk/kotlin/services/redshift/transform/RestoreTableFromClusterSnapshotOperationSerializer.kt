/*
 * Builds the HTTP request for RestoreTableFromClusterSnapshot as a POST to the root path. The body
 * bytes come from serializeRestoreTableFromClusterSnapshotOperationBody and are sent with a
 * form-urlencoded content type.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RestoreTableFromClusterSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RestoreTableFromClusterSnapshotOperationSerializer : HttpSerialize<RestoreTableFromClusterSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RestoreTableFromClusterSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Only the path is set here, and it is always "/", so the request carries its input in the
        // body rather than in the URL.
        builder.url {
            path = "/"
        }

        val payload = serializeRestoreTableFromClusterSnapshotOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and only adds the
            // form-urlencoded type when none was set.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
