/*
 * Reads one Ec2SecurityGroup element from an XML response through the smithy Deserializer, fills a
 * builder field by field, and then builds the model. The field descriptors are declared inside the
 * function and registered on the object descriptor, so findNextFieldIndex can map each child
 * element name to a descriptor index. The Tags list passes each element to deserializeTagDocument
 * on the same deserializer. Child elements that match no descriptor are skipped, so extra fields
 * in a response do not stop parsing.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.Ec2SecurityGroup
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeEc2SecurityGroupDocument(deserializer: Deserializer): Ec2SecurityGroup {
    val builder = Ec2SecurityGroup.Builder()
    val EC2SECURITYGROUPNAMEDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EC2SecurityGroupName"))
    val EC2SECURITYGROUPOWNERIDDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EC2SecurityGroupOwnerId"))
    val STATUSDESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // The list descriptor also carries the Tag collection name, which names the element that wraps
    // each item inside Tags.
    val TAGSDESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"), XmlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Ec2SecurityGroup"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(EC2SECURITYGROUPNAMEDESCRIPTOR)
        field(EC2SECURITYGROUPOWNERIDDESCRIPTOR)
        field(STATUSDESCRIPTOR)
        field(TAGSDESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null, which ends the struct. A field that
    // appears more than once is assigned again, so its last occurrence wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EC2SECURITYGROUPNAMEDESCRIPTOR.index -> builder.ec2SecurityGroupName = deserializeString()
                EC2SECURITYGROUPOWNERIDDESCRIPTOR.index -> builder.ec2SecurityGroupOwnerId = deserializeString()
                STATUSDESCRIPTOR.index -> builder.status = deserializeString()
                TAGSDESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGSDESCRIPTOR) {
                    val col = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // An item with no value is consumed with deserializeNull and is not added,
                        // so the list holds only parsed tags.
                        if (nextHasValue()) {
                            val el = deserializeTagDocument(deserializer)
                            col.add(el)
                        } else {
                            deserializeNull()
                        }
                    }
                    col
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
