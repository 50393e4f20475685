/*
 * Parses the XML body of a SnapshotCopyAlreadyEnabledFault error response into the given builder,
 * setting only its message from a message tag and ignoring every other tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyAlreadyEnabledFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotCopyAlreadyEnabledFaultError(builder: SnapshotCopyAlreadyEnabledFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // Tags are read from the reader that unwrapWrappedXmlErrorResponse returns, not from the
    // document root.
    val errorReader = unwrapWrappedXmlErrorResponse(reader)
    do {
        val curr = errorReader.nextTag() ?: break
        when {
            curr.tagName == "message" -> {
                val v = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                builder.message = v
            }
        }
        curr.drop()
    } while (true)
}
