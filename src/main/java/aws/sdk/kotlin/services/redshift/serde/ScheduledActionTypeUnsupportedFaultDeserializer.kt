/*
 * Turns an HTTP error response into a ScheduledActionTypeUnsupportedFault: a body, when present,
 * is parsed into a builder by deserializeScheduledActionTypeUnsupportedFaultError, then
 * correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionTypeUnsupportedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ScheduledActionTypeUnsupportedFaultDeserializer : HttpDeserializer.NonStreaming<ScheduledActionTypeUnsupportedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ScheduledActionTypeUnsupportedFault {
        val builder = ScheduledActionTypeUnsupportedFault.Builder()

        // With a null payload the fault is still built, just without any field read from the body.
        if (payload != null) {
            deserializeScheduledActionTypeUnsupportedFaultError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
