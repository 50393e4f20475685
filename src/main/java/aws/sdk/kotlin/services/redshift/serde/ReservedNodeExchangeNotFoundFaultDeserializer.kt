/*
 * Turns the payload of a failed HTTP call into a ReservedNodeExchangeNotFoundFault: a fresh
 * builder is filled by deserializeReservedNodeExchangeNotFoundFaultError when a body exists, then
 * passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ReservedNodeExchangeNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeExchangeNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeExchangeNotFoundFault {
        val builder = ReservedNodeExchangeNotFoundFault.Builder()
        // With a null payload, parsing is skipped and the builder keeps its initial values.
        if (payload != null) {
            deserializeReservedNodeExchangeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
