/*
 * Reads one ClusterSecurityGroup element from an XML response into its builder. The field
 * descriptors map child element names to indexes, and the object descriptor registers them. A loop
 * then reads the fields in whatever order they arrive. The three list members pass each element to
 * the Ec2SecurityGroup, IpRange and Tag deserializers, which read from the same deserializer at
 * its current position. The builder is finished only after the whole element has been read.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroup
import aws.sdk.kotlin.services.redshift.model.Ec2SecurityGroup
import aws.sdk.kotlin.services.redshift.model.IpRange
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeClusterSecurityGroupDocument(deserializer: Deserializer): ClusterSecurityGroup {
    val builder = ClusterSecurityGroup.Builder()
    val CLUSTERSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterSecurityGroupName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    // XmlCollectionName gives the name of each repeated child, so EC2SecurityGroups is read as a
    // sequence of EC2SecurityGroup elements.
    val EC2SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EC2SecurityGroups"), XmlCollectionName("EC2SecurityGroup"))
    val IPRANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("IPRanges"), XmlCollectionName("IPRange"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"), XmlCollectionName("Tag"))
    // The when below matches on each descriptor's index, so every descriptor it tests must be
    // registered here as a field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterSecurityGroup"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        
        field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EC2SECURITYGROUPS_DESCRIPTOR)
        field(IPRANGES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the struct has no more fields and ends the loop; any index not
            // matched below is skipped, so unexpected elements do not stop parsing.
            when(findNextFieldIndex()) {
                CLUSTERSECURITYGROUPNAME_DESCRIPTOR.index -> builder.clusterSecurityGroupName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A fresh list is built each time the element is met, so if EC2SecurityGroups
                // appears twice the later list replaces the earlier one.
                EC2SECURITYGROUPS_DESCRIPTOR.index -> builder.ec2SecurityGroups = deserializer.deserializeList(EC2SECURITYGROUPS_DESCRIPTOR) {
                    val col = mutableListOf<Ec2SecurityGroup>()
                    while(hasNextElement()) {
                        // null elements are consumed but not added
                        val el = if (nextHasValue()) { deserializeEc2SecurityGroupDocument(deserializer) } else { deserializeNull(); continue }
                        col.add(el)
                    }
                    col
                }
                IPRANGES_DESCRIPTOR.index -> builder.ipRanges = deserializer.deserializeList(IPRANGES_DESCRIPTOR) {
                    val col = mutableListOf<IpRange>()
                    while(hasNextElement()) {
                        // As with the security groups, continue skips the add, so three IPRange
                        // entries with one null yield a two-item list.
                        val el = if (nextHasValue()) { deserializeIpRangeDocument(deserializer) } else { deserializeNull(); continue }
                        col.add(el)
                    }
                    col
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col = mutableListOf<Tag>()
                    while(hasNextElement()) {
                        // Each Tag element is read whole by deserializeTagDocument before
                        // hasNextElement is checked again.
                        val el = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                        col.add(el)
                    }
                    col
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop ends, so it sees every field that was read; fields that never
    // appeared stay unset on the builder.
    builder.correctErrors()
    return builder.build()
}
