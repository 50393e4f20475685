/*
 * Creates an AuthorizationNotFoundFault from an error response. The XML body is parsed into a new
 * builder only when the payload is present. The builder is then corrected and built, so a null
 * payload still gives a fault instance.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizationNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AuthorizationNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<AuthorizationNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizationNotFoundFault {
        val builder = AuthorizationNotFoundFault.Builder()
        if (payload != null) {
            builder.deserializeAuthorizationNotFoundFaultError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
