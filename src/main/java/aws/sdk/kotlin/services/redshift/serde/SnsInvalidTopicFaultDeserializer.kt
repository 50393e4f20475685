/*
 * Turns a failed response body into a SnsInvalidTopicFault by parsing any XML payload into a
 * builder and then building it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnsInvalidTopicFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SnsInvalidTopicFaultDeserializer : HttpDeserializer.NonStreaming<SnsInvalidTopicFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnsInvalidTopicFault {
        val builder = SnsInvalidTopicFault.Builder()
        if (payload != null) {
            deserializeSnsInvalidTopicFaultError(builder, payload)
        }
        // This step is reached for both null and parsed payloads.
        builder.correctErrors()
        return builder.build()
    }

}
