/*
 * Builds a list, in document order, of the ClusterSubnetGroup children of the given tag, each read
 * by deserializeClusterSubnetGroupDocument. Other children are skipped, and having none gives an
 * empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSubnetGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterSubnetGroupsShape(reader: XmlTagReader): List<ClusterSubnetGroup> {
    val result = mutableListOf<ClusterSubnetGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ClusterSubnetGroup") {
            val el = deserializeClusterSubnetGroupDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
