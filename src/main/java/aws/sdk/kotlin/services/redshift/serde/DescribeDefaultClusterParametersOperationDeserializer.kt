/*
 * Turns an HTTP reply to DescribeDefaultClusterParameters into its response. A non-success status
 * goes to throwDescribeDefaultClusterParametersError, which always throws. Otherwise the XML body,
 * when present, fills a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeDefaultClusterParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDefaultClusterParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDefaultClusterParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDefaultClusterParametersResponse {
        if (!call.response.status.isSuccess()) throwDescribeDefaultClusterParametersError(context, call, payload)

        val builder = DescribeDefaultClusterParametersResponse.Builder()

        // With no payload, the builder is built with its defaults instead of failing.
        if (payload != null) {
            deserializeDescribeDefaultClusterParametersOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
