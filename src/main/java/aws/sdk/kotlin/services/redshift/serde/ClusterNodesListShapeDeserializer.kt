package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterNode
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Collects ClusterNode values from a list whose items are tagged member, not ClusterNode, passing
 * each one to deserializeClusterNodeDocument.
 */
internal fun deserializeClusterNodesListShape(reader: XmlTagReader): List<ClusterNode> {
    val result = mutableListOf<ClusterNode>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children with any other name are discarded, and a list with no member children returns
        // empty.
        if (curr.tagName == "member") {
            val el = deserializeClusterNodeDocument(curr)
            result.add(el)
        }
        curr.drop()
    }

    return result
}
