/*
 * Produces an HsmConfigurationQuotaExceededFault from an HTTP error response. Only the payload
 * supplies values to the builder, and the XML work is done by
 * deserializeHsmConfigurationQuotaExceededFaultError.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmConfigurationQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class HsmConfigurationQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<HsmConfigurationQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): HsmConfigurationQuotaExceededFault {
        val builder = HsmConfigurationQuotaExceededFault.Builder()
        // A null payload skips parsing and leaves message unset, while correctErrors and build
        // still run.
        if (payload != null) deserializeHsmConfigurationQuotaExceededFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
