/*
 * Fills a ReservedNodeExchangeNotFoundFault builder from a raw XML error payload, reading only the
 * message field. The caller owns the builder and builds it afterwards. The JvmName annotation
 * gives this file's top-level functions the JVM class name
 * ReservedNodeExchangeNotFoundFaultDeserializerKt rather than one derived from this file's name.
 */
@file:JvmName("ReservedNodeExchangeNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeReservedNodeExchangeNotFoundFaultError(builder: ReservedNodeExchangeNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The element name is lowercase "message", so an element spelled with different case does not
    // match and falls to skipValue.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(MESSAGE_DESCRIPTOR)
    }
    // Only message is assigned, and every other child of the error element is skipped until
    // findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
