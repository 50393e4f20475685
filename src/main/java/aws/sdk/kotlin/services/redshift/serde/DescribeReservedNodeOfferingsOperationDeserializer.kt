/*
 * Turns a DescribeReservedNodeOfferings HTTP call into a response object. A non-success status is
 * handed to throwDescribeReservedNodeOfferingsError, which never returns. Otherwise, the XML
 * payload fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeOfferingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReservedNodeOfferingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReservedNodeOfferingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReservedNodeOfferingsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeReservedNodeOfferingsError(context, call, payload)
        }

        val builder = DescribeReservedNodeOfferingsResponse.Builder()

        // A null payload leaves the builder untouched.
        if (payload != null) {
            deserializeDescribeReservedNodeOfferingsOperationBody(builder, payload)
        }

        // correctErrors runs on every success path, including a null payload, before build.
        builder.correctErrors()

        return builder.build()
    }
}
