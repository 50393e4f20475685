/*
 * Copies the message text from a Redshift XML error body into the SnsInvalidTopicFault builder and
 * ignores other child tags.
 */
@file:JvmName("SnsInvalidTopicFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnsInvalidTopicFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnsInvalidTopicFaultError(builder: SnsInvalidTopicFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        // A null from nextTag means the error element is exhausted, and that ends the loop.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Every tag is dropped after matching, so unread content is skipped before the next tag is
        // read.
        curr.drop()
    }
}
