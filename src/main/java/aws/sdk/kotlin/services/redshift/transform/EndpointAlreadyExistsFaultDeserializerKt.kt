/*
 * Parses the XML error body of an EndpointAlreadyExistsFault into a builder supplied by the
 * caller, using the descriptor-driven XmlDeserializer instead of a tag reader. The descriptors are
 * rebuilt on every call. They describe one field, message, inside an Error element in the Redshift
 * 2012-12-01 namespace, and the object is marked with the XmlError trait.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EndpointAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeEndpointAlreadyExistsFaultError(builder: EndpointAlreadyExistsFault.Builder, payload: ByteArray) {
        val deserializer = XmlDeserializer(payload)
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
            field(MESSAGE_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex gives the index of the next known field and null at the end
                // of the struct. Any other index is skipped, so unknown elements don't stop
                // parsing.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
