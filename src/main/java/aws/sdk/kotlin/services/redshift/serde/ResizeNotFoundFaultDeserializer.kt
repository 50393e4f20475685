package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ResizeNotFoundFault operation errors
 */
public class ResizeNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ResizeNotFoundFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResizeNotFoundFault {
        val httpResponse = call.response
        val builder = ResizeNotFoundFault.Builder()
        // With a null payload, no body fields are read, but a fault is still built and returned.
        if (payload != null) {
            deserializeResizeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
