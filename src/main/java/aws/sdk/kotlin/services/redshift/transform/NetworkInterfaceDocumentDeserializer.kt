/*
 * Reads a NetworkInterface through a generic Deserializer. Descriptors map four XML element names
 * to builder properties, and the object descriptor carries the element name and namespace. Inside
 * deserializeStruct, findNextFieldIndex returns the index of each field it meets, and the loop
 * matches that index against the descriptors, reading every field as a string. Unknown elements
 * are skipped, and the loop ends when no field is left.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeNetworkInterfaceDocument(deserializer: Deserializer): NetworkInterface {
    val builder = NetworkInterface.Builder()
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AvailabilityZone"))
    val NETWORKINTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NetworkInterfaceId"))
    val PRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PrivateIpAddress"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SubnetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("NetworkInterface"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(NETWORKINTERFACEID_DESCRIPTOR)
        field(PRIVATEIPADDRESS_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)

    }
    // findNextFieldIndex yields indices in document order, not in descriptor order, so fields may
    // arrive in any sequence.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Descriptor indices come from registration through field() in OBJ_DESCRIPTOR, so any
            // descriptor matched here must also be registered there.
            when(findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone  = deserializeString()
                NETWORKINTERFACEID_DESCRIPTOR.index -> builder.networkInterfaceId  = deserializeString()
                PRIVATEIPADDRESS_DESCRIPTOR.index -> builder.privateIpAddress  = deserializeString()
                SUBNETID_DESCRIPTOR.index -> builder.subnetId  = deserializeString()
                // This is the loop's only exit, and it is taken once the struct has no more
                // fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder, so its result chains straight into build. Fields absent
    // from the XML are still unset when correctErrors runs.
    return builder.correctErrors().build()
}
