/*
 * Produces an AuthenticationProfileNotFoundFault from an HTTP error response, delegating body
 * parsing to deserializeAuthenticationProfileNotFoundFaultError.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfileNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AuthenticationProfileNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<AuthenticationProfileNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthenticationProfileNotFoundFault {
        val builder = AuthenticationProfileNotFoundFault.Builder()
        // A null payload skips parsing, and the fault is built from an untouched builder.
        if (payload != null) {
            deserializeAuthenticationProfileNotFoundFaultError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
