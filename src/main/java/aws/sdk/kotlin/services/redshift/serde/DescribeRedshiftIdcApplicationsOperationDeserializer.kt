/*
 * Turns the HTTP reply to a DescribeRedshiftIdcApplications call into its response object, using
 * this operation's own error and body helpers.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeRedshiftIdcApplicationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeRedshiftIdcApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRedshiftIdcApplicationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRedshiftIdcApplicationsResponse {
        val response = call.response
        // Only a non-success status reaches the error helper. With a null payload, the builder
        // stays unset but is still corrected and built.
        if (!response.status.isSuccess()) throwDescribeRedshiftIdcApplicationsError(context, call, payload)
        
        val builder = DescribeRedshiftIdcApplicationsResponse.Builder()
        if (payload != null) {
            deserializeDescribeRedshiftIdcApplicationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
