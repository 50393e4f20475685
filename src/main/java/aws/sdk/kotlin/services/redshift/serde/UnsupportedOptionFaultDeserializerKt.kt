/*
 * Extracts the message text of an UnsupportedOptionFault XML error body into the builder, after
 * unwrapping the wrapped error response.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnsupportedOptionFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUnsupportedOptionFaultError(builder: UnsupportedOptionFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only message is read; if its content is not string data, getOrDeserializeErr throws with
        // the expected type in its text.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
            else -> {}
        }
        curr.drop()
    }
}
