/*
 * Reads a list of ClusterSecurityGroup items tagged <ClusterSecurityGroup>, each decoded by
 * deserializeClusterSecurityGroupDocument. Other child tags are dropped, and an element with no
 * children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterSecurityGroupsShape(reader: XmlTagReader): List<ClusterSecurityGroup> {
    val result = mutableListOf<ClusterSecurityGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ClusterSecurityGroup") {
            val el = deserializeClusterSecurityGroupDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
