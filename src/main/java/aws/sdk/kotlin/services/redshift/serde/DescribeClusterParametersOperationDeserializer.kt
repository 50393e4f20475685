/*
 * Converts the HTTP result of DescribeClusterParameters into a response object. A non-success
 * status goes to throwDescribeClusterParametersError, which always throws. Otherwise the XML body,
 * when present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeClusterParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClusterParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeClusterParametersResponse {
         if (!call.response.status.isSuccess()) {
            throwDescribeClusterParametersError(context, call, payload)
        }

        val builder = DescribeClusterParametersResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) deserializeDescribeClusterParametersOperationBody(builder, payload)

        
        builder.correctErrors()
        
        return builder.build()
    } 
}
