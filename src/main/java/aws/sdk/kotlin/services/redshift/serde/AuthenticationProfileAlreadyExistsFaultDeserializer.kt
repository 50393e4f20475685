/*
 * Turns an HTTP error response into an AuthenticationProfileAlreadyExistsFault for the
 * non-streaming HttpDeserializer interface. Parsing of the XML body is left to
 * deserializeAuthenticationProfileAlreadyExistsFaultError.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfileAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthenticationProfileAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<AuthenticationProfileAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthenticationProfileAlreadyExistsFault {
        val builder = AuthenticationProfileAlreadyExistsFault.Builder()
        // With no body, the fault is still built, just with nothing copied into it.
        if (payload != null) {
            deserializeAuthenticationProfileAlreadyExistsFaultError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
