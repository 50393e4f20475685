/*
 * Turns a DescribeNodeConfigurationOptions HTTP reply into a response object. It sends failed
 * statuses to the error path, parses the body when one is present and builds the result.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeNodeConfigurationOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeNodeConfigurationOptionsOperationDeserializer() : HttpDeserializer.NonStreaming<DescribeNodeConfigurationOptionsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeNodeConfigurationOptionsResponse {
        // Failed statuses leave this method here, before a builder is created.
        if (!call.response.status.isSuccess()) throwDescribeNodeConfigurationOptionsError(context, call, payload)

        val builder = DescribeNodeConfigurationOptionsResponse.Builder()
        // With a null payload, the builder is built without any fields set from the body.
        if (payload != null) {
            deserializeDescribeNodeConfigurationOptionsOperationBody(builder, payload)
        }
        // correctErrors runs on the builder before build is called.
        return builder.correctErrors().build()
    }
}
