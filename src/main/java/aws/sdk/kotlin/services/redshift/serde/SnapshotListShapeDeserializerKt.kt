/*
 * Turns each Snapshot child element into a Snapshot by passing the tag itself as the reader for
 * deserializeSnapshotDocument, and returns them in document order; other tags are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Snapshot
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSnapshotListShape(reader: XmlTagReader): List<Snapshot?> {
    val result = mutableListOf<Snapshot?>()
    loop@while (true) {
        val tag = reader.nextTag() ?: break@loop
        when (tag.tagName) {
            "Snapshot" -> {
                val el = deserializeSnapshotDocument(tag)
                result.add(el)
            }
            else -> {}
        }
        tag.drop()
    }
    return result
}
