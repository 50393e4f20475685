/*
 * Maps a ClusterNode XML element onto ClusterNode through its builder. It reads the role and the
 * private and public address strings by descriptor index and skips other children. Once the loop
 * finds no further field, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterNode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeClusterNodeDocument(deserializer: Deserializer): ClusterNode {
    val builder = ClusterNode.Builder()
    val NODEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeRole"))
    // The element names differ in case from the builder properties, so PrivateIPAddress fills
    // privateIpAddress.
    val PRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PrivateIPAddress"))
    val PUBLICIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PublicIPAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterNode"))
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(NODEROLE_DESCRIPTOR)
        field(PRIVATEIPADDRESS_DESCRIPTOR)
        field(PUBLICIPADDRESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each match assigns straight to the builder, so if an element appears twice, the
            // later value overwrites the earlier one.
            when(findNextFieldIndex()) {
                NODEROLE_DESCRIPTOR.index -> builder.nodeRole = deserializeString()
                PRIVATEIPADDRESS_DESCRIPTOR.index -> builder.privateIpAddress = deserializeString()
                PUBLICIPADDRESS_DESCRIPTOR.index -> builder.publicIpAddress = deserializeString()
                // Reaching the end of the struct returns null here, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
