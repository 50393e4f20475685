/*
 * Builds a DependentServiceUnavailableFault from an HTTP error response by passing any body to the
 * XML error reader, then calling correctErrors and building the fault.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DependentServiceUnavailableFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DependentServiceUnavailableFaultDeserializer : HttpDeserializer.NonStreaming<DependentServiceUnavailableFault> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DependentServiceUnavailableFault {
        val builder = DependentServiceUnavailableFault.Builder()
        // A null payload skips parsing, so the fault is built from an empty builder.
        payload?.let { deserializeDependentServiceUnavailableFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
