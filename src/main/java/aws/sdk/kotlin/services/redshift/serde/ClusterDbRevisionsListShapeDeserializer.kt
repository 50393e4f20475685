/*
 * Collects ClusterDbRevision entries from an XML list. Each ClusterDbRevision child goes to the
 * document deserializer in document order, and other tag names are skipped. A list with no
 * children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterDbRevision
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterDbRevisionsListShape(reader: XmlTagReader): List<ClusterDbRevision> {
    val deserialized = mutableListOf<ClusterDbRevision>()
    loop@ while (true) {
        when (val curr = reader.nextTag()) {
            null -> break@loop
            else -> {
                when (curr.tagName) {
                    "ClusterDbRevision" -> {
                        val el = deserializeClusterDbRevisionDocument(curr)
                        deserialized.add(el)
                    }
                }
                // Skips past the child whether it was parsed or not.
                curr.drop()
            }
        }
    }
    return deserialized
}
