/*
 * Turns an HTTP error response into a ReservedNodeExchangeNotFoundFault exception model. The whole
 * body is read and, when present, parsed into a fresh builder, which is then finalized and built.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ReservedNodeExchangeNotFoundFaultDeserializer : HttpDeserialize<ReservedNodeExchangeNotFoundFault> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ReservedNodeExchangeNotFoundFault {
        val response = call.response
        val builder = ReservedNodeExchangeNotFoundFault.Builder()
        val payload = response.body.readAll()
        // With no body the fault is still built and returned, just with nothing filled in from the
        // payload.
        if (payload != null) {
            deserializeReservedNodeExchangeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
