package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Fields absent from the XML stay unset on the builder. A repeated field keeps its last value.
 */
internal fun deserializeVpcSecurityGroupMembershipDocument(deserializer: Deserializer): VpcSecurityGroupMembership {
    val builder = VpcSecurityGroupMembership.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val VPCSECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcSecurityGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("VpcSecurityGroupMembership"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(STATUS_DESCRIPTOR)
        field(VPCSECURITYGROUPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognised elements are skipped and a null index ends the struct, so extra XML
            // never breaks parsing.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> {
                    builder.status = deserializeString()
                }
                VPCSECURITYGROUPID_DESCRIPTOR.index -> {
                    builder.vpcSecurityGroupId = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
