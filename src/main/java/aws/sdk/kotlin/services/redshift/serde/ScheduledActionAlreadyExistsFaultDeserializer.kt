/*
 * Turns an HTTP error response into a ScheduledActionAlreadyExistsFault by filling a builder from
 * the XML body through the companion error function, then building it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ScheduledActionAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ScheduledActionAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ScheduledActionAlreadyExistsFault {
        val builder = ScheduledActionAlreadyExistsFault.Builder()

        // With no body, the fault is still corrected and built, just without any field read from
        // the payload.
        if (payload != null) {
            deserializeScheduledActionAlreadyExistsFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
