package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnsNoAuthorizationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes this fault from an XML error body; when the payload is null only correctErrors
 * defaults are set.
 */
internal class SnsNoAuthorizationFaultDeserializer : HttpDeserializer.NonStreaming<SnsNoAuthorizationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnsNoAuthorizationFault {
        call.response
        val builder = SnsNoAuthorizationFault.Builder()
        if (payload != null) {
            deserializeSnsNoAuthorizationFaultError(builder, payload)
        }
        // Must follow parsing so that missing required members get defaults before build.
        builder.correctErrors()
        return builder.build()
    }

}
