/*
 * Fills a SnapshotCopyGrantQuotaExceededFault builder from an XML error body. It reads only the
 * message element and ignores all other elements.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeSnapshotCopyGrantQuotaExceededFaultError(
    builder: SnapshotCopyGrantQuotaExceededFault.Builder,
    payload: ByteArray
) {
    val deserializer = XmlDeserializer(payload)
    // This is the single field that can be matched, and its index is what the loop below compares
    // against.
    val snapshotCopyGrantQuotaExceededFaultDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val snapshotCopyGrantQuotaExceededFaultObjDescriptor = SdkObjectDescriptor.build {
        // The Error name and the XmlError trait describe the element that wraps the message field.
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(snapshotCopyGrantQuotaExceededFaultDescriptor)
    }
    deserializer.deserializeStruct(snapshotCopyGrantQuotaExceededFaultObjDescriptor) {
        loop@while (true) {
            // A null index means the struct is exhausted and ends the loop. An index matching no
            // field is an unknown element that skipValue consumes.
            when(findNextFieldIndex()) {
                // A repeated message element replaces the earlier value, so the last occurrence
                // wins.
                snapshotCopyGrantQuotaExceededFaultDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
