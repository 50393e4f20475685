/*
 * Gathers ClusterSecurityGroupMembership entries from an XML list element in document order,
 * returning an empty list when it has none.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeClusterSecurityGroupMembershipListShape(reader: XmlTagReader): List<ClusterSecurityGroupMembership> {
    val result = mutableListOf<ClusterSecurityGroupMembership>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Entries are tagged ClusterSecurityGroup here rather than member, and other tags are
        // dropped unread.
        if (curr.tagName == "ClusterSecurityGroup") {
            val el = deserializeClusterSecurityGroupMembershipDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result 
}
