/*
 * Fills a SnapshotCopyDisabledFault builder from XML error bytes, walking the tags under the
 * unwrapped error element and copying the message text.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyDisabledFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotCopyDisabledFaultError(builder: SnapshotCopyDisabledFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = unwrapWrappedXmlErrorResponse(reader)
    do {
        val curr = errorReader.nextTag() ?: break
        when {
            curr.tagName == "message" -> {
                // Message content that cannot be read as text is rethrown as a
                // DeserializationException with the cause attached.
                val v = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                builder.message = v
            }
        }
        curr.drop()
    } while (true)
}
