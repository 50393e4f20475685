/*
 * Builds one ClusterSecurityGroup from the children of an XML element: string fields take the
 * element text, while IPRanges, EC2SecurityGroups and Tags go to their list deserializers, and
 * unknown tags are ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeClusterSecurityGroupDocument(reader: XmlTagReader): ClusterSecurityGroup {
    val builder = ClusterSecurityGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            // A tag that appears twice overwrites the earlier value, since each match assigns the
            // builder field.
            curr.tagName == "ClusterSecurityGroupName" -> builder.clusterSecurityGroupName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            curr.tagName == "IPRanges" -> builder.ipRanges = deserializeIPRangeListShape(curr)
            curr.tagName == "EC2SecurityGroups" -> builder.ec2SecurityGroups = deserializeEC2SecurityGroupListShape(curr)
            curr.tagName == "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            curr.tagName == "Tags" -> builder.tags = deserializeTagListShape(curr)
        }
        curr.drop()
    }
    // Applied after the loop so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
