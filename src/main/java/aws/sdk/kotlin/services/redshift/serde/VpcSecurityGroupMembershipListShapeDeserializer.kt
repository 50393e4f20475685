/*
 * Builds VpcSecurityGroupMembership values from children named VpcSecurityGroup, which differs
 * from the model name; other children are skipped and document order is kept.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeVpcSecurityGroupMembershipListShape(reader: XmlTagReader): List<VpcSecurityGroupMembership> {
    val result = mutableListOf<VpcSecurityGroupMembership>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "VpcSecurityGroup") {
            result.add(deserializeVpcSecurityGroupMembershipDocument(curr))
        }
        curr.drop()
    }
    return result
}
