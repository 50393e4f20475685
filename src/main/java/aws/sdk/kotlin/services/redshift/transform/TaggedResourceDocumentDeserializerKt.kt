@file:JvmName("TaggedResourceDocumentDeserializerKt")

package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.TaggedResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one TaggedResource struct from the given deserializer and builds the result.
 */
public fun deserializeTaggedResourceDocument(deserializer: Deserializer): TaggedResource {
    val builder = TaggedResource.Builder()
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceType"))
    // Tag is a nested struct, handed to deserializeTagDocument rather than read as a string.
    val TAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("TaggedResource"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may come in any order; a repeated field keeps its last value, and unknown
            // elements are skipped.
            when (findNextFieldIndex()) {
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                TAG_DESCRIPTOR.index -> builder.tag = deserializeTagDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Applied even when some or all fields were absent.
    builder.correctErrors()
    return builder.build()
}
