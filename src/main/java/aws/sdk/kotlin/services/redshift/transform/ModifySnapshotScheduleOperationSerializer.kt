package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the POST request for ModifySnapshotSchedule, sending all parameters as a form-encoded
 * body to the root path.
 */
internal class ModifySnapshotScheduleOperationSerializer : HttpSerialize<ModifySnapshotScheduleRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ModifySnapshotScheduleRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/"
        }
        val payload = serializeModifySnapshotScheduleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The Content-Type is added only for a non-empty body and only when no earlier step
        // already set one, so a caller-supplied header is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
