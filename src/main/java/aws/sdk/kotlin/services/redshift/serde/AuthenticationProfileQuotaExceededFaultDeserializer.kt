/*
 * Builds an AuthenticationProfileQuotaExceededFault from an error response. It starts from a fresh
 * builder and fills it from the XML payload only when a payload exists. It then runs correctErrors
 * before build, so a missing body still produces a fault object.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfileQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AuthenticationProfileQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<AuthenticationProfileQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthenticationProfileQuotaExceededFault {
        val builder = AuthenticationProfileQuotaExceededFault.Builder()
        if (payload != null) {
            builder.deserializeAuthenticationProfileQuotaExceededFaultError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
