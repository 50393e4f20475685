/*
 * Turns the XML body of an error response into a UsageLimitNotFoundFault. The deserializer class
 * creates the builder and passes the payload to the helper function. The helper reads the error
 * element's children and copies only the message text onto the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UsageLimitNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class UsageLimitNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<UsageLimitNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UsageLimitNotFoundFault {
        val builder = UsageLimitNotFoundFault.Builder()

        // With no payload the fault is still built, just without a message.
        if (payload != null) {
            deserializeUsageLimitNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeUsageLimitNotFoundFaultError(builder: UsageLimitNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop walks the reader returned by the unwrap call, not the document root.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val tag = errReader.nextTag() ?: break
        // Only the lowercase message tag is mapped; any other child is ignored and then dropped.
        when (tag.tagName) {
            "message" -> builder.message = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
        }
        tag.drop()
    }
}
