/*
 * Fills a ClusterNotFoundFault builder from a raw XML error body. The payload becomes a tag
 * reader, the root is passed to unwrapWrappedXmlErrorResponse, and the children of the reader it
 * returns are scanned for the message text.
 */
@file:JvmName("ClusterNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeClusterNotFoundFaultError(builder: ClusterNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only the message tag is read and every other child is dropped. A second message
        // overwrites the first, and unreadable text throws a DeserializationException wrapping the
        // cause.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
