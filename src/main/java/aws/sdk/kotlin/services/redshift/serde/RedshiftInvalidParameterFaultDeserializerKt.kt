/*
 * Reads an XML error body into a RedshiftInvalidParameterFault builder. It scans the children of
 * the element given by unwrapWrappedXmlErrorResponse until nextTag returns null, and it keeps the
 * text of message tags.
 */
@file:JvmName("RedshiftInvalidParameterFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftInvalidParameterFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeRedshiftInvalidParameterFaultError(builder: RedshiftInvalidParameterFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    loop@while (true) {
        val tag = errReader.nextTag() ?: break@loop
        when (tag.tagName) {
            "message" -> {
                // A failed read throws with the original error as cause. With repeated message
                // tags, the last value stays in the builder.
                val message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                builder.message = message
            }
            else -> {}
        }
        // Unmatched tags are dropped as well, so the loop never reads inside them.
        tag.drop()
    }
}
