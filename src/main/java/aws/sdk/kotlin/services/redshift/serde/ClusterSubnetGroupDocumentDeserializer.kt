/*
 * Reads one ClusterSubnetGroup from the child tags of the current element into a builder, then
 * applies correctErrors and builds it. Four fields are taken directly as text. Subnets, Tags and
 * SupportedClusterIpAddressTypes go to their list readers, which receive the child tag itself and
 * so read its nested elements.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSubnetGroup
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterSubnetGroupDocument(reader: XmlTagReader): ClusterSubnetGroup {
    val builder = ClusterSubnetGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Any tag not listed here is skipped, and a tag that appears twice keeps the value from
        // its last occurrence.
        when (curr.tagName) {
            "ClusterSubnetGroupName" -> builder.clusterSubnetGroupName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Description" -> builder.description = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "VpcId" -> builder.vpcId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "SubnetGroupStatus" -> builder.subnetGroupStatus = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Subnets" -> builder.subnets = deserializeSubnetListShape(curr)
            "Tags" -> builder.tags = deserializeTagListShape(curr)
            "SupportedClusterIpAddressTypes" -> builder.supportedClusterIpAddressTypes = deserializeValueStringListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
