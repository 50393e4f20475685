package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CustomCnameAssociationFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads the message from an XML Error element in the Redshift namespace; any other child elements
 * are ignored.
 */
internal fun deserializeCustomCnameAssociationFaultError(builder: CustomCnameAssociationFault.Builder, payload: ByteArray) {
        
        val deserializer = XmlDeserializer(payload)
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))

            field(MESSAGE_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Loops until no fields remain; an unknown element is skipped rather than failing, so
            // newer service fields do not break parsing.
            when (findNextFieldIndex()) {
                // Only the lowercase "message" element matches; an element with a different case
                // is skipped and leaves the message unset.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    }
