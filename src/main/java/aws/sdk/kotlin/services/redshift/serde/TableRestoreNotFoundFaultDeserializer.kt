/*
 * Builds a TableRestoreNotFoundFault from an HTTP error response. Its deserializer starts an empty
 * builder and parses the XML body only when a payload exists, then builds the exception. Parsing
 * first unwraps the error envelope, then copies the message tag text into the builder and skips
 * every other child.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TableRestoreNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class TableRestoreNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<TableRestoreNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TableRestoreNotFoundFault {
        val builder = TableRestoreNotFoundFault.Builder()
        // With no payload the builder stays empty and the returned fault carries no message.
        if (payload != null) {
            deserializeTableRestoreNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}

internal fun deserializeTableRestoreNotFoundFaultError(builder: TableRestoreNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The tags read below come from the unwrapped error element, not from the outer response
    // document.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only a lowercase message tag is matched; if its text cannot be read, a
        // DeserializationException is thrown.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
