/*
 * Builds a SnsNoAuthorizationFault from an error response. The deserializer class creates a
 * builder, passes any body bytes to the parsing function in this file, and builds the fault. The
 * parsing function unwraps the XML error element and scans its children for a message tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnsNoAuthorizationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class SnsNoAuthorizationFaultDeserializer : HttpDeserializer.NonStreaming<SnsNoAuthorizationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnsNoAuthorizationFault {
        val builder = SnsNoAuthorizationFault.Builder()
        // A null body leaves the builder untouched, so message stays unset in the built fault.
        if (payload != null) {
            deserializeSnsNoAuthorizationFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}

fun deserializeSnsNoAuthorizationFaultError(builder: SnsNoAuthorizationFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // The do-while loop has a true condition and ends only through the break taken when nextTag
    // returns null.
    do {
        val curr = errReader.nextTag()
            ?: break
        when {
            // Tags other than message match no branch and are ignored. If the message text cannot
            // be read, the failure becomes a DeserializationException that carries the cause.
            curr.tagName == "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }

        // Dropping each tag after it is handled lets the next nextTag call reach the following
        // sibling.
        curr.drop()
    } while (true)
}
