/*
 * Reads one ClusterSecurityGroupMembership element, holding a security group name and a status
 * string, into its builder. It matches fields by index in a loop, skips unknown children, and
 * builds the result once the element ends.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeClusterSecurityGroupMembershipDocument(deserializer: Deserializer): ClusterSecurityGroupMembership {
    val builder = ClusterSecurityGroupMembership.Builder()
    val CLUSTERSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterSecurityGroupName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterSecurityGroupMembership"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        
        field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order; a repeated Status element overwrites the earlier value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CLUSTERSECURITYGROUPNAME_DESCRIPTOR.index -> builder.clusterSecurityGroupName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index marks the end of the element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
