/*
 * Reads one EventInfoMap XML structure, the item type of the Events list in EventCategoriesMap,
 * into its model. Fields are matched by element name in any order and set on a builder.
 * EventCategories becomes a list of strings, the other three fields are plain strings, and unknown
 * elements are skipped. Once the structure reports no further fields, the builder goes through
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EventInfoMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeEventInfoMapDocument(deserializer: Deserializer): EventInfoMap {
    val builder = EventInfoMap.Builder()
    // The list is read from repeated EventCategory elements nested in EventCategories, the same
    // layout the Event reader uses.
    val eventCategoriesDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EventCategories"), XmlCollectionName("EventCategory"))
    val eventDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventDescription"))
    val eventIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventId"))
    val severityDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Severity"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("EventInfoMap"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(eventCategoriesDescriptor)
        field(eventDescriptionDescriptor)
        field(eventIdDescriptor)
        field(severityDescriptor)
    }
    
    @Suppress("NAME_SHADOWING")
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                eventCategoriesDescriptor.index -> {
                    builder.eventCategories = deserializer.deserializeList(eventCategoriesDescriptor) {
                        val col = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A valueless EventCategory is consumed and left out, so the resulting
                            // list can be shorter than the number of elements.
                            if (nextHasValue()) {
                                val el = deserializeString()
                                col.add(el)
                            } else deserializeNull()
                        }
                        col
                    }
                }
                eventDescriptionDescriptor.index -> builder.eventDescription = deserializeString()
                eventIdDescriptor.index -> builder.eventId = deserializeString()
                severityDescriptor.index -> builder.severity = deserializeString()
                // Breaking on null ends this item, and control then returns to the caller's Events
                // loop, which checks for a next element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
