/*
 * Turns an HTTP error response into a ScheduleDefinitionTypeUnsupportedFault by filling a builder
 * from the XML body through the companion error function, then building it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduleDefinitionTypeUnsupportedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ScheduleDefinitionTypeUnsupportedFaultDeserializer : HttpDeserializer.NonStreaming<ScheduleDefinitionTypeUnsupportedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ScheduleDefinitionTypeUnsupportedFault {
        val builder = ScheduleDefinitionTypeUnsupportedFault.Builder()

        // With no body, the fault is still corrected and built, just without any field read from
        // the payload.
        if (payload != null) {
            deserializeScheduleDefinitionTypeUnsupportedFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
