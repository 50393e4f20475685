/*
 * Turns an HTTP error response into a ReservedNodeNotFoundFault. It reads the whole response body
 * and, when bytes exist, hands them to deserializeReservedNodeNotFoundFaultError to fill the
 * builder before building the fault.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ReservedNodeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedNodeNotFoundFaultDeserializer : HttpDeserialize<ReservedNodeNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ReservedNodeNotFoundFault {
        val builder = ReservedNodeNotFoundFault.Builder()
        val payload = call.response.body.readAll()
        // With no body the parsing step is skipped, and the fault is still built, without a
        // message from the payload.
        if (payload != null) {
            deserializeReservedNodeNotFoundFaultError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
