/*
 * Turns an HTTP error response into a ReservedNodeOfferingNotFoundFault: a non-null body is parsed
 * by deserializeReservedNodeOfferingNotFoundFaultError into a fresh builder, then correctErrors
 * runs and the fault is built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeOfferingNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ReservedNodeOfferingNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeOfferingNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeOfferingNotFoundFault {
        val builder = ReservedNodeOfferingNotFoundFault.Builder()
        // With a null payload, the builder is built without any parsed fields.
        if (payload != null) {
            deserializeReservedNodeOfferingNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
