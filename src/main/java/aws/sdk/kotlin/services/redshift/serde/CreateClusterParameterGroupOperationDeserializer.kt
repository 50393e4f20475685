/*
 * Turns an HTTP result into a CreateClusterParameterGroupResponse. A non-success status goes to
 * the error path first, and the body of a successful call is parsed into a builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CreateClusterParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateClusterParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterParameterGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateClusterParameterGroupError(context, call, payload)
        }

        val builder = CreateClusterParameterGroupResponse.Builder()
        // A successful call with a null body still returns a response, built with nothing parsed.
        if (payload != null) {
            deserializeCreateClusterParameterGroupOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
