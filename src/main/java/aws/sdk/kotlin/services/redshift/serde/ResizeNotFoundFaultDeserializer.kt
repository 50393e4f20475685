/*
 * Builds a ResizeNotFoundFault from an error response body. The class is the HTTP deserializer
 * entry point and hands a non-null payload to the top-level function. That function finds the
 * error element through unwrapWrappedXmlErrorResponse and copies its message child into the
 * builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Deserializer for ResizeNotFoundFault operation errors
 */
public class ResizeNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ResizeNotFoundFault> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResizeNotFoundFault {
        val builder = ResizeNotFoundFault.Builder()
        // A null payload skips parsing, so the result is a fault with no message instead of a
        // thrown error.
        if (payload != null) {
            deserializeResizeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only a tag named exactly "message", in lowercase, is read. Any other child is dropped without
 * being stored.
 */
fun deserializeResizeNotFoundFaultError(builder: ResizeNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // Works the same as a while (true) loop: it ends only when nextTag returns null.
    do {
        val curr = errReader.nextTag()
            ?: break
        when {
            curr.tagName == "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }

        // Skips the rest of the current child so the next nextTag call starts at its sibling.
        curr.drop()
    } while (true)
}
