/*
 * Turns an HTTP call for DescribeReservedNodeExchangeStatus into a response model. A non-success
 * status goes to throwDescribeReservedNodeExchangeStatusError; otherwise the XML body fills a
 * builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeExchangeStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeReservedNodeExchangeStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedNodeExchangeStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedNodeExchangeStatusResponse {
        // The error function returns Nothing, so past this check the status is always a success.
        if (!call.response.status.isSuccess()) {
            throwDescribeReservedNodeExchangeStatusError(context, call, payload)
        }
        val builder = DescribeReservedNodeExchangeStatusResponse.Builder()
        // A null payload leaves the builder untouched, but correctErrors and build still run.
        if (payload != null) {
            deserializeDescribeReservedNodeExchangeStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
