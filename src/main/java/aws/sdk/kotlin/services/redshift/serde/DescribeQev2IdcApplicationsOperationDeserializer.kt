/*
 * Turns the HTTP reply to a DescribeQev2IdcApplications call into its response object. Error
 * statuses are handed to the error thrower. Otherwise the XML body, if any, fills a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeQev2IdcApplicationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeQev2IdcApplicationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeQev2IdcApplicationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeQev2IdcApplicationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeQev2IdcApplicationsError(context, call, payload)
        
        val builder = DescribeQev2IdcApplicationsResponse.Builder()
        // A null payload leaves every builder property unset instead of failing.
        if (payload != null) {
            deserializeDescribeQev2IdcApplicationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
