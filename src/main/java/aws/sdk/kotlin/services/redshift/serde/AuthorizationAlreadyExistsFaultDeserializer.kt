/*
 * Produces an AuthorizationAlreadyExistsFault from an error response. A fresh builder is filled
 * from the XML body only when the payload is non-null. The builder then goes through correctErrors
 * and build, so an empty body still yields a fault.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizationAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AuthorizationAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<AuthorizationAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizationAlreadyExistsFault {
        val builder = AuthorizationAlreadyExistsFault.Builder()
        if (payload != null) {
            builder.deserializeAuthorizationAlreadyExistsFaultError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
