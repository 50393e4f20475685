/*
 * Turns an UnsupportedOperationFault error response into its exception object. A new builder is
 * filled from the XML body when one exists, then corrected and built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnsupportedOperationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UnsupportedOperationFaultDeserializer : HttpDeserializer.NonStreaming<UnsupportedOperationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedOperationFault {
        val builder = UnsupportedOperationFault.Builder()
        // A null body skips parsing entirely, so the built fault has no message.
        if (payload != null) {
            deserializeUnsupportedOperationFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
