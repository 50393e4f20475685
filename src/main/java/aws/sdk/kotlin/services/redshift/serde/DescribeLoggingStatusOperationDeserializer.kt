/*
 * Turns a DescribeLoggingStatus HTTP response into a response object. A non-success status is
 * handed to the error thrower. Otherwise, a present body is parsed into a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeLoggingStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLoggingStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLoggingStatusResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeLoggingStatusError(context, call, payload)
        }

        val builder = DescribeLoggingStatusResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults going into
        // correctErrors and build.
        if (payload != null) {
            deserializeDescribeLoggingStatusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
