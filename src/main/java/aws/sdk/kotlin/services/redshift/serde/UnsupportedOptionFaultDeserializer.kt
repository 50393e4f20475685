/*
 * Produces an UnsupportedOptionFault from an error response, filling a new builder from the XML
 * body only when the payload is not null.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnsupportedOptionFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UnsupportedOptionFaultDeserializer : HttpDeserializer.NonStreaming<UnsupportedOptionFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedOptionFault {
        val builder = UnsupportedOptionFault.Builder()
        if (payload != null) {
            deserializeUnsupportedOptionFaultError(builder, payload)
        }
        // correctErrors runs on both paths, including the empty-payload case, right before build.
        builder.correctErrors()
        return builder.build()
    }
}
