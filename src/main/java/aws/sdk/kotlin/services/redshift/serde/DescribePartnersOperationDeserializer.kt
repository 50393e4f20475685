/*
 * Turns a DescribePartners HTTP reply into a DescribePartnersResponse. Any non-success status goes
 * to throwDescribePartnersError, which always throws.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribePartnersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePartnersOperationDeserializer : HttpDeserializer.NonStreaming<DescribePartnersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePartnersResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribePartnersError(context, call, payload)
        } else {
            val builder = DescribePartnersResponse.Builder()

            // With no payload the builder keeps its defaults, and correctErrors still runs before
            // build in both cases.
            if (payload != null) {
                builder.deserializeDescribePartnersOperationBody(payload)
            }

            builder.correctErrors()
            builder.build()
        }
}
