/*
 * Deserializes a DeleteHsmConfiguration response. A non-success status is passed to
 * throwDeleteHsmConfigurationError, which always throws. Otherwise an empty builder is built into
 * the response.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteHsmConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHsmConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteHsmConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteHsmConfigurationResponse {
        // The status is checked first, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwDeleteHsmConfigurationError(context, call, payload)

        val builder = DeleteHsmConfigurationResponse.Builder()
            builder.correctErrors()
        return builder.build()
    }
}
