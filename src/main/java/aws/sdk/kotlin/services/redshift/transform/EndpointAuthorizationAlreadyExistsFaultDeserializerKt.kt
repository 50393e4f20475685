package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EndpointAuthorizationAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Same shape as the other fault readers: only "message" is kept, and unknown elements inside Error
 * are skipped.
 */
internal fun deserializeEndpointAuthorizationAlreadyExistsFaultError(builder: EndpointAuthorizationAlreadyExistsFault.Builder, payload: ByteArray) {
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
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    // Null marks the end of the struct; unknown indices fall to skipValue so new
                    // server fields do not break parsing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
