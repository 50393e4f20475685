/*
 * Builds the HTTP request for the batch cluster-snapshot delete call: a POST to the root path
 * whose body holds the bytes made by the operation's body serializer from the request.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.BatchDeleteClusterSnapshotsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDeleteClusterSnapshotsOperationSerializer : HttpSerialize<BatchDeleteClusterSnapshotsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchDeleteClusterSnapshotsRequest) =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // The payload is built from the request object and the execution context before being
            // set as the body.
            val serializerPayload = serializeBatchDeleteClusterSnapshotsOperationBody(context, input)
            body = ByteArrayContent(serializerPayload)
            if (body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type already set on the builder untouched and adds
                // the form type only when none exists.
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
}
