package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeClusterSecurityGroupMembershipListShape(reader: XmlTagReader): List<ClusterSecurityGroupMembership> {
    val result = mutableListOf<ClusterSecurityGroupMembership>()
    while (true) {
        val el0 = reader.nextTag() ?: break
        // Items here are tagged "ClusterSecurityGroup", not "member"; other children are skipped,
        // and none gives an empty list.
        if (el0.tagName == "ClusterSecurityGroup") {
            val col1 = deserializeClusterSecurityGroupMembershipDocument(el0)
            result.add(col1)
        }
        el0.drop()
    }
    return result 
}
