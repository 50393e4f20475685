package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Children may come in any order; unknown tags are ignored, absent tags leave their field unset,
 * and a repeated tag overwrites the earlier value.
 */
fun deserializeClusterSecurityGroupDocument(reader: XmlTagReader): ClusterSecurityGroup {
    val builder = ClusterSecurityGroup.Builder()
    while (true) {
        val el0 = reader.nextTag() ?: break
        when {
            el0.tagName == "ClusterSecurityGroupName" -> builder.clusterSecurityGroupName = el0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            el0.tagName == "IPRanges" -> builder.ipRanges = deserializeIPRangeListShape(el0)
            el0.tagName == "EC2SecurityGroups" -> builder.ec2SecurityGroups = deserializeEC2SecurityGroupListShape(el0)
            el0.tagName == "Description" -> builder.description = el0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            el0.tagName == "Tags" -> builder.tags = deserializeTagListShape(el0)
        }
        // Runs after every child, including after the nested list readers, so the next nextTag
        // starts at the following sibling.
        el0.drop()
    }
    builder.correctErrors()
    return builder.build()
}
