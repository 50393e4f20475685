/*
 * Fills a fault builder's message from an XML error body. The payload is parsed,
 * unwrapWrappedXmlErrorResponse supplies the reader whose children are scanned, and each child is
 * dropped after it is inspected.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplicationAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeRedshiftIdcApplicationAlreadyExistsFaultError(builder: RedshiftIdcApplicationAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    val errReader: XmlTagReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        when (val tag = errReader.nextTag()) {
            null -> break
            else -> {
                // Only a tag named exactly message, in lowercase, is read. Its text becomes the
                // message, and unreadable text raises DeserializationException with the cause
                // attached.
                when (tag.tagName) {
                    "message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }

                }
                tag.drop()
            }
        }
    }
}
