/*
 * Builds the CreateClusterSnapshot HTTP request: a POST to the root path whose body comes from
 * serializeCreateClusterSnapshotOperationBody and is wrapped as byte-array content.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateClusterSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateClusterSnapshotOperationSerializer : HttpSerialize<CreateClusterSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateClusterSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializeCreateClusterSnapshotOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing only adds the form-urlencoded Content-Type when no Content-Type header is
        // already present, and it is skipped entirely for an Empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
