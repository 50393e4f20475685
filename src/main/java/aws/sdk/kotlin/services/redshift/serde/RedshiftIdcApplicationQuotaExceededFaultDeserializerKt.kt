/*
 * Copies the message text of an XML error body into a RedshiftIdcApplicationQuotaExceededFault
 * builder. It loops over the child tags of the reader that unwrapWrappedXmlErrorResponse returns,
 * and it ignores every tag except message.
 */
@file:JvmName("RedshiftIdcApplicationQuotaExceededFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplicationQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeRedshiftIdcApplicationQuotaExceededFaultError(builder: RedshiftIdcApplicationQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    loop@while (true) {
        val tag = errReader.nextTag() ?: break@loop
        when (tag.tagName) {
            "message" -> {
                // A message tag without readable string data throws DeserializationException,
                // wrapping the underlying cause.
                val message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                builder.message = message
            }
            else -> {}
        }
        // Dropping each tag, including ignored ones, advances the reader to the next sibling.
        tag.drop()
    }
}
