/*
 * Deserializes the ModifyAquaConfiguration HTTP response. A non-success status goes to the
 * operation's error thrower. Otherwise the body, when present, is parsed into a response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyAquaConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyAquaConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<ModifyAquaConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyAquaConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwModifyAquaConfigurationError(context, call, payload)
        }

        val builder = ModifyAquaConfigurationResponse.Builder()

        // A null payload yields a response with no members read from the body.
        if (payload != null) {
            deserializeModifyAquaConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
