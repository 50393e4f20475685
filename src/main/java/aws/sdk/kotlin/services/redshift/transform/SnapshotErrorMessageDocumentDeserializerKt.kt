/*
 * Reads a SnapshotErrorMessage from a Deserializer that the caller supplies and has already
 * positioned. It matches four string elements to builder fields and skips all other elements.
 * Unlike the fault readers, it creates its own builder and returns the finished value.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.SnapshotErrorMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

@PublishedApi
internal fun deserializeSnapshotErrorMessageDocument(deserializer: Deserializer): SnapshotErrorMessage {
    val builder = SnapshotErrorMessage.Builder()
    val snapshotErrorMessageFailureCodeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FailureCode"))
    val snapshotErrorMessageFailureReasonDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FailureReason"))
    val snapshotErrorMessageSnapshotClusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotClusterIdentifier"))
    val snapshotErrorMessageSnapshotIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotIdentifier"))
    // Only fields registered here can be matched by findNextFieldIndex. Adding a field therefore
    // needs both a descriptor here and a branch in the loop below.
    val snapshotErrorMessageObjDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("SnapshotErrorMessage"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(snapshotErrorMessageFailureCodeDescriptor)
        field(snapshotErrorMessageFailureReasonDescriptor)
        field(snapshotErrorMessageSnapshotClusterIdentifierDescriptor)
        field(snapshotErrorMessageSnapshotIdentifierDescriptor)
    }
    deserializer.deserializeStruct(snapshotErrorMessageObjDescriptor) {
        loop@while (true) {
            // Each element name maps to its descriptor's index. For example, a FailureReason
            // element is stored in failureReason, while an element with no descriptor falls to
            // skipValue.
            when(findNextFieldIndex()) {
                snapshotErrorMessageFailureCodeDescriptor.index -> builder.failureCode = deserializeString()
                snapshotErrorMessageFailureReasonDescriptor.index -> builder.failureReason = deserializeString()
                snapshotErrorMessageSnapshotClusterIdentifierDescriptor.index -> builder.snapshotClusterIdentifier = deserializeString()
                snapshotErrorMessageSnapshotIdentifierDescriptor.index -> builder.snapshotIdentifier = deserializeString()
                // Elements that never appear leave their builder fields unset rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
// correctErrors runs only after the loop has copied every matched field, and just before build.
builder.correctErrors()
return builder.build()
}
