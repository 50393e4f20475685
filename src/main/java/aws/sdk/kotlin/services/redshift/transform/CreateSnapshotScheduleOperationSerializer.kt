/*
 * Builds the CreateSnapshotSchedule request as a POST to the root path, with a body encoded by
 * serializeCreateSnapshotScheduleOperationBody.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateSnapshotScheduleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSnapshotScheduleOperationSerializer : HttpSerialize<CreateSnapshotScheduleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSnapshotScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeCreateSnapshotScheduleOperationBody(context, input))
        // setMissing adds the form-url-encoded Content-Type only when no Content-Type header is
        // already present, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
           builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
