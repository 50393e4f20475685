/*
 * Builds a ScheduledActionQuotaExceededFault from an HTTP error response. It creates a builder and
 * fills it from the payload through deserializeScheduledActionQuotaExceededFaultError only when a
 * payload exists. It then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ScheduledActionQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ScheduledActionQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ScheduledActionQuotaExceededFault {
        val builder = ScheduledActionQuotaExceededFault.Builder()
        // A null payload skips XML parsing entirely, so the fault is built from an empty builder.
        if (payload != null) {
            deserializeScheduledActionQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
