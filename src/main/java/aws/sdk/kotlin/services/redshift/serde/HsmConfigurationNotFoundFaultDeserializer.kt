/*
 * Turns an HsmConfigurationNotFoundFault response into the fault object and hands the XML parsing
 * to deserializeHsmConfigurationNotFoundFaultError.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmConfigurationNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class HsmConfigurationNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<HsmConfigurationNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): HsmConfigurationNotFoundFault {
        val builder = HsmConfigurationNotFoundFault.Builder()
        // With no body the builder stays empty, but correctErrors and build still run, so a fault
        // is returned either way.
        if (payload != null) deserializeHsmConfigurationNotFoundFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
