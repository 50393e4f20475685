/*
 * Fills a ReservedNodeExchangeNotFoundFault builder from an XML error body: the root tag reader
 * goes to unwrapWrappedXmlErrorResponse, and the child tags of the reader it returns are scanned
 * for a message.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeNotFoundFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeReservedNodeExchangeNotFoundFaultError(builder: ReservedNodeExchangeNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        val curr = errReader.nextTag() ?: break
        if (curr.tagName == "message") {
            builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
        }
        // Every tag is dropped whether or not it matched, so the loop skips unknown elements.
        curr.drop()
    }
}
