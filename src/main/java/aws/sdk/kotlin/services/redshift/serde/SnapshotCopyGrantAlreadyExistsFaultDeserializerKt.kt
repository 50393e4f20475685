/*
 * Reads a SnapshotCopyGrantAlreadyExistsFault error body. The XML is opened with xmlTagReader and
 * unwrapped, and its child tags are scanned for message, whose text goes into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotCopyGrantAlreadyExistsFaultError(builder: SnapshotCopyGrantAlreadyExistsFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errorReader = unwrapWrappedXmlErrorResponse(reader)
    do {
        // The loop stops when no tag remains; if message appears twice, the later value overwrites
        // the earlier one.
        val curr = errorReader.nextTag() ?: break
        when {
            curr.tagName == "message" -> {
                val v = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
                builder.message = v
            }
        }
        // Each tag is dropped after handling, so unmatched tags are skipped and the loop advances
        // to the next sibling.
        curr.drop()
    } while (true)
}
