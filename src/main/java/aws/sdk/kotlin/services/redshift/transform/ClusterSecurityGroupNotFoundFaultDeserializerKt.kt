/*
 * Fills a ClusterSecurityGroupNotFoundFault builder from a raw XML error body. It creates its own
 * XmlDeserializer over the bytes and describes an Error element with the XmlError trait, whose
 * only read field is the lowercase message. Any other child is skipped.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeClusterSecurityGroupNotFoundFaultError(builder: ClusterSecurityGroupNotFoundFault.Builder, payload: ByteArray) {
    // The deserializer is created here over the payload alone, so parsing starts at the top of the
    // error body.
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // XmlError marks the descriptor as the error form of the response, not a normal result
        // element.
        trait(XmlError)
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        
        field(MESSAGE_DESCRIPTOR)
    }

    with(deserializer) {
        deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when(findNextFieldIndex()) {
                    // Only message is copied onto the builder; the caller builds the exception
                    // after this returns.
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
