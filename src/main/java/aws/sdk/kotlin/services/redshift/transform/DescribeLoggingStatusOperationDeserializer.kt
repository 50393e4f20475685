package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLoggingStatusOperationDeserializer : HttpDeserialize<DescribeLoggingStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeLoggingStatusResponse {
        // Any non-success status is handed to the error path, which is expected to throw, so no
        // response is built for it.
        if (!call.response.status.isSuccess()) throwDescribeLoggingStatusError(context, call)

        val builder = DescribeLoggingStatusResponse.Builder()

        // A missing body skips parsing and leaves the builder's defaults in place.
        call.response.body.readAll()?.let { payload ->
            builder.deserializeDescribeLoggingStatusOperationBody(payload)
        }
        // Runs after parsing so missing required members are filled in before build.
        builder.correctErrors()

        return builder.build()
    }
}
