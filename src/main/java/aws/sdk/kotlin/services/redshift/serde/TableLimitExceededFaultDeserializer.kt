/*
 * Turns a TableLimitExceededFault error response into the model exception. The HTTP deserializer
 * creates a builder, fills it from the XML body only when one is present, then builds the
 * exception. The payload reader unwraps the error envelope and copies the message text into the
 * builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TableLimitExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class TableLimitExceededFaultDeserializer : HttpDeserializer.NonStreaming<TableLimitExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TableLimitExceededFault {
        val builder = TableLimitExceededFault.Builder()
        // A null payload skips parsing, so the fault is built without a message.
        if (payload != null) {
            deserializeTableLimitExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}

internal fun deserializeTableLimitExceededFaultError(builder: TableLimitExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Reading continues from the element returned here rather than the document root, so the tags
    // below are the error's own fields.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Matching is case-sensitive, so only a lowercase message tag is read; unreadable text
        // raises DeserializationException.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
