/*
 * Turns the payload of a failed HTTP call into a ReservedNodeNotFoundFault by filling a fresh
 * builder through deserializeReservedNodeNotFoundFaultError, then running correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ReservedNodeNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeNotFoundFault {
        val builder = ReservedNodeNotFoundFault.Builder()
        // A null payload skips parsing and leaves the builder at its initial values.
        if (payload != null) {
            deserializeReservedNodeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
