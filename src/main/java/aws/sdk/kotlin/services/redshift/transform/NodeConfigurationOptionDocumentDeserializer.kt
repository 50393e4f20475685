package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.Mode
import aws.sdk.kotlin.services.redshift.model.NodeConfigurationOption
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one NodeConfigurationOption element. Children are matched by name, and a repeated child
 * overwrites the earlier value.
 */
fun deserializeNodeConfigurationOptionDocument(deserializer: Deserializer): NodeConfigurationOption {
    val builder = NodeConfigurationOption.Builder()
    val ESTIMATEDDISKUTILIZATIONPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("EstimatedDiskUtilizationPercent"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Mode"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeType"))
    val NUMBEROFNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NumberOfNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("NodeConfigurationOption"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(ESTIMATEDDISKUTILIZATIONPERCENT_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMBEROFNODES_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The text is parsed as a Double, so "45.5" becomes 45.5.
                ESTIMATEDDISKUTILIZATIONPERCENT_DESCRIPTOR.index -> builder.estimatedDiskUtilizationPercent  = deserializeDouble()
                // Mode arrives as plain text and is mapped through Mode.fromValue.
                MODE_DESCRIPTOR.index -> builder.mode  = Mode.fromValue(deserializeString())
                NODETYPE_DESCRIPTOR.index -> builder.nodeType  = deserializeString()
                NUMBEROFNODES_DESCRIPTOR.index -> builder.numberOfNodes  = deserializeInt()
                // A null index ends the element. Unrecognized children are skipped instead of
                // failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
