/*
 * Turns an error response into an AuthorizationQuotaExceededFault. A new builder is filled from
 * the XML payload when one exists. The builder is then passed through correctErrors before build,
 * so the fault is built even without a body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizationQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AuthorizationQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<AuthorizationQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AuthorizationQuotaExceededFault {
        val builder = AuthorizationQuotaExceededFault.Builder()
        if (payload != null) {
            builder.deserializeAuthorizationQuotaExceededFaultError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
