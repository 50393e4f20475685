/*
 * Collects the SnapshotCopyGrant children of a list element into a list, parsing each with
 * deserializeSnapshotCopyGrantDocument in document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrant
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSnapshotCopyGrantListShape(reader: XmlTagReader): List<SnapshotCopyGrant> {
    val buffer = mutableListOf<SnapshotCopyGrant>()
    do {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "SnapshotCopyGrant" -> {
                val el = deserializeSnapshotCopyGrantDocument(curr)
                buffer.add(el)
            }
        }
        curr.drop()
    } while (true)
    // An element with no SnapshotCopyGrant children yields an empty list.
    return buffer
}
