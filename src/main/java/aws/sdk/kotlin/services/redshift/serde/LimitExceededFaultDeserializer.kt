/*
 * Turns a LimitExceededFault error response into the fault object. The body, when present, is
 * parsed by deserializeLimitExceededFaultError, and correctErrors runs before build whether or not
 * a body arrived.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LimitExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededFaultDeserializer : HttpDeserializer.NonStreaming<LimitExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededFault {
        val builder = LimitExceededFault.Builder()
        if (payload != null) {
            deserializeLimitExceededFaultError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
