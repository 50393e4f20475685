/*
 * Copies the message element of an UnsupportedOperationFault XML error body into the builder;
 * every other tag is passed over.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnsupportedOperationFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUnsupportedOperationFaultError(builder: UnsupportedOperationFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
            else -> {}
        }
        // Each tag is dropped whether or not it matched, so the loop advances tag by tag until
        // nextTag returns null.
        curr.drop()
    }
}
