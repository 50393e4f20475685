/*
 * Maps a DescribeIntegrations HTTP call to its response. Non-success statuses throw through
 * throwDescribeIntegrationsError, and success fills a builder from the body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeIntegrationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeIntegrationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeIntegrationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeIntegrationsResponse {
        // The thrower returns Nothing, so after this line the status is known to be a success.
        if (!call.response.status.isSuccess()) throwDescribeIntegrationsError(context, call, payload)

        val builder = DescribeIntegrationsResponse.Builder()
        // A null payload leaves integrations and marker unset on the built response.
        if (payload != null) deserializeDescribeIntegrationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
