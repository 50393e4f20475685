/*
 * Turns an HTTP reply to DescribeDataShares into a DescribeDataSharesResponse. A non-success
 * status goes to throwDescribeDataSharesError, which always throws. Otherwise the XML body, if
 * any, fills a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeDataSharesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDataSharesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDataSharesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDataSharesResponse {
        if (!call.response.status.isSuccess()) throwDescribeDataSharesError(context, call, payload)

        val builder = DescribeDataSharesResponse.Builder()

        // A null payload is not an error: the response is built from the builder's defaults.
        if (payload != null) {
            deserializeDescribeDataSharesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
