/*
 * Reads a VpcEndpoint through a descriptor-driven deserializer. Field descriptors name the XML
 * elements, and an object descriptor binds them to the VpcEndpoint element and namespace. A loop
 * then dispatches on the index of each field found and fills a builder. Each list entry is handed
 * to deserializeNetworkInterfaceDocument.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.NetworkInterface
import aws.sdk.kotlin.services.redshift.model.VpcEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeVpcEndpointDocument(deserializer: Deserializer): VpcEndpoint {
    val builder = VpcEndpoint.Builder()
    // The list field pairs the wrapper element NetworkInterfaces with the per-item element name
    // NetworkInterface.
    val NETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NetworkInterfaces"), XmlCollectionName("NetworkInterface"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcEndpointId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))
    // The when below compares findNextFieldIndex with these descriptors' indexes, so any field to
    // be read must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("VpcEndpoint"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(NETWORKINTERFACES_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NETWORKINTERFACES_DESCRIPTOR.index -> {
                    // A new list is built and assigned, so if the element appears twice the later
                    // list replaces the earlier one.
                    builder.networkInterfaces = deserializer.deserializeList(NETWORKINTERFACES_DESCRIPTOR) {
                        val col = mutableListOf<NetworkInterface>()
                        while (hasNextElement()) {
                            // Null entries are consumed and skipped. For example, three entries
                            // with one null give a two-item list.
                            val el = if (nextHasValue()) {
                                deserializeNetworkInterfaceDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col.add(el)
                        }
                        col
                    }
                }
                VPCENDPOINTID_DESCRIPTOR.index -> {
                    builder.vpcEndpointId = deserializeString()
                }
                VPCID_DESCRIPTOR.index -> {
                    builder.vpcId = deserializeString()
                }
                // A null index means the struct has no more fields. Unmatched indexes fall to
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Builder fields that were never found stay unset, and correctErrors runs before build.
    builder.correctErrors()
    return builder.build()
}
