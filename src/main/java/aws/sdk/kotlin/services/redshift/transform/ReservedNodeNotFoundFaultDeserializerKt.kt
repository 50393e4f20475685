/*
 * JvmName sets the JVM class name that holds this file's top-level function. That function parses
 * a raw XML error payload with an XmlDeserializer and copies the text of the message element into
 * a ReservedNodeNotFoundFault builder. Every other element is skipped.
 */
@file:JvmName("ReservedNodeNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ReservedNodeNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The builder is changed in place and nothing is returned, so the caller builds the fault
 * afterwards.
 */
internal fun deserializeReservedNodeNotFoundFaultError(builder:ReservedNodeNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // The XmlError trait marks this descriptor as describing an error document rather than a
        // normal response structure.
        trait(XmlError)
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(MESSAGE_DESCRIPTOR)
    }

    // The loop stops on a null field index and skips any element other than message.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
