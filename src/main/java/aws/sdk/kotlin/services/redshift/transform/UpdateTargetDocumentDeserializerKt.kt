/*
 * Reads one UpdateTarget element from a Redshift XML response into an UpdateTarget. It declares
 * descriptors for the three known child elements, then loops through the struct's fields,
 * dispatching on each field's index until the deserializer reports no more fields.
 * SupportedOperations is a nested list whose items are handed to
 * deserializeSupportedOperationDocument, sharing the same deserializer so reading continues from
 * the current position.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.SupportedOperation
import aws.sdk.kotlin.services.redshift.model.UpdateTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUpdateTargetDocument(deserializer: Deserializer): UpdateTarget {
    val builder = UpdateTarget.Builder()

    val DATABASEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseVersion"))
    val MAINTENANCETRACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MaintenanceTrackName"))
    // XmlCollectionName marks each list item as a SupportedOperation child inside the
    // SupportedOperations wrapper element.
    val SUPPORTEDOPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedOperations"), XmlCollectionName("SupportedOperation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateTarget"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(DATABASEVERSION_DESCRIPTOR)
        field(MAINTENANCETRACKNAME_DESCRIPTOR)
        field(SUPPORTEDOPERATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the matching descriptor's index for a known element, or
            // null once the struct has no more fields.
            when (findNextFieldIndex()) {
                DATABASEVERSION_DESCRIPTOR.index -> builder.databaseVersion = deserializeString()
                MAINTENANCETRACKNAME_DESCRIPTOR.index -> builder.maintenanceTrackName = deserializeString()
                SUPPORTEDOPERATIONS_DESCRIPTOR.index -> builder.supportedOperations =
                    deserializer.deserializeList(SUPPORTEDOPERATIONS_DESCRIPTOR) {
                        val col = mutableListOf<SupportedOperation>()
                        while (hasNextElement()) {
                            // Items without a value are consumed through deserializeNull and left
                            // out of the list, so the result holds only parsed operations; an
                            // empty wrapper gives an empty list.
                            if (nextHasValue()) {
                                col.add(deserializeSupportedOperationDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col
                    }
                // Null ends the loop; elements with unknown names reach the else branch and are
                // skipped so that unrecognized content does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
