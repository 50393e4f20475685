/*
 * Parses an XML error body into the builder the caller passes in. It copies only the message
 * element and steps over every other element it meets.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeSnapshotCopyGrantNotFoundFaultError(
    builder: SnapshotCopyGrantNotFoundFault.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)
    // The only field descriptor here; findNextFieldIndex returns its index when the reader reaches
    // a message element.
    val snapshotCopyGrantNotFoundFaultDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val snapshotCopyGrantNotFoundFaultObjDescriptor = SdkObjectDescriptor.build {
        // The Error name and the XmlError trait tell the reader which element holds the fields it
        // should search.
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(snapshotCopyGrantNotFoundFaultDescriptor)
    }
    deserializer.deserializeStruct(snapshotCopyGrantNotFoundFaultObjDescriptor) {
        loop@while (true) {
            // findNextFieldIndex gives the matched field's index, or null when the struct has no
            // more fields. Any other value means an unknown element, which skipValue passes over
            // so the loop can continue.
            when(findNextFieldIndex()) {
                // If message appears twice, the second value overwrites the first.
                snapshotCopyGrantNotFoundFaultDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
