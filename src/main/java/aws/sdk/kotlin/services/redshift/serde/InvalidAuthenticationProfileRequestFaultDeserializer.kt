/*
 * Produces an InvalidAuthenticationProfileRequestFault from an XML error response. deserialize
 * creates the builder, has the top-level function copy the message from the payload when one
 * exists, and then runs correctErrors() and build().
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.InvalidAuthenticationProfileRequestFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidAuthenticationProfileRequestFaultError(builder: InvalidAuthenticationProfileRequestFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Parsing continues on the reader returned by unwrapWrappedXmlErrorResponse, not on the root
    // itself.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    do {
        val curr = errReader.nextTag()
            ?: break
        when {
            // The tag must be named exactly "message", so other spellings are skipped. If two are
            // present, the second overwrites the first. A read failure throws
            // DeserializationException with its cause.
            curr.tagName == "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }

        // Dropping every tag, matched or not, clears its unread content so that the next nextTag()
        // reaches the sibling.
        curr.drop()
    } while (true)
}

class InvalidAuthenticationProfileRequestFaultDeserializer : HttpDeserializer.NonStreaming<InvalidAuthenticationProfileRequestFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidAuthenticationProfileRequestFault {
        val builder = InvalidAuthenticationProfileRequestFault.Builder()
        if (payload != null) {
            deserializeInvalidAuthenticationProfileRequestFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
