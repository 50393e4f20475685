/*
 * Fills a RedshiftIdcApplicationNotExistsFault builder from the XML error body. It walks the child
 * tags of the reader returned by unwrapWrappedXmlErrorResponse and copies only the text of the
 * message tag.
 */
@file:JvmName("RedshiftIdcApplicationNotExistsFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplicationNotExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeRedshiftIdcApplicationNotExistsFaultError(builder: RedshiftIdcApplicationNotExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    loop@while (true) {
        val tag = errReader.nextTag() ?: break@loop
        when (tag.tagName) {
            "message" -> {
                // Text that cannot be read as a string aborts the whole parse. If several message
                // tags appear, each one overwrites the last.
                val message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                builder.message = message
            }
            else -> {}
        }
        // Each tag is dropped, matched or not, so the next nextTag call starts past this element.
        tag.drop()
    }
}
