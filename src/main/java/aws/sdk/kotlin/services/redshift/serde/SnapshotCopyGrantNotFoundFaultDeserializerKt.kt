/*
 * Extracts the message of a SnapshotCopyGrantNotFoundFault from raw XML error bytes, reading the
 * tags beneath the element that unwrapWrappedXmlErrorResponse yields and ignoring all others.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotCopyGrantNotFoundFaultError(builder: SnapshotCopyGrantNotFoundFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = unwrapWrappedXmlErrorResponse(reader)
    do {
        val curr = errorReader.nextTag() ?: break
        when {
            curr.tagName == "message" -> {
                // Unreadable message content becomes a DeserializationException that names the
                // expected string type and keeps the cause.
                val v = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                builder.message = v
            }
        }
        curr.drop()
    } while (true)
}
