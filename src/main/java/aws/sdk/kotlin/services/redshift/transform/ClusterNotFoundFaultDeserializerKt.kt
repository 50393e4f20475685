/*
 * Parses an XML error payload into a ClusterNotFoundFault builder and fills only its message. The
 * caller owns the builder and builds it afterwards, so this function returns nothing.
 */
@file:JvmName("ClusterNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeClusterNotFoundFaultError(builder: ClusterNotFoundFault.Builder, payload: ByteArray) {
    // A new XmlDeserializer is created over the raw payload bytes on each call.
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // The XmlError trait and the Error name describe the error wrapper that the payload is
        // read against.
        trait(XmlError)
        trait(aws.smithy.kotlin.runtime.serde.xml.XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Only an element named message, in lowercase, matches, and any other child
                // element is skipped.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
