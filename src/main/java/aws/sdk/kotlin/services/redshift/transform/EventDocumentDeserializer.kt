/*
 * Reads one Event XML structure into the Event model by matching each child element to a field
 * descriptor by name and setting it on a builder, in whatever order the elements arrive. Scalars
 * are read as strings and converted where needed: Date is parsed as an ISO 8601 timestamp and
 * SourceType goes through SourceType.fromValue. EventCategories is collected as a list of strings,
 * and once the structure ends the builder is passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.Event
import aws.sdk.kotlin.services.redshift.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeEventDocument(deserializer: Deserializer): Event {
    val builder = Event.Builder()
    val dateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Date"))
    // Each category string sits in its own EventCategory element under EventCategories.
    val eventCategoriesDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EventCategories"), XmlCollectionName("EventCategory"))
    val eventIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EventId"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
    val severityDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Severity"))
    val sourceIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceIdentifier"))
    val sourceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("SourceType"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("Event"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(dateDescriptor)
        field(eventCategoriesDescriptor)
        field(eventIdDescriptor)
        field(messageDescriptor)
        field(severityDescriptor)
        field(sourceIdentifierDescriptor)
        field(sourceTypeDescriptor)
    }
    
    @Suppress("NAME_SHADOWING")
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The timestamp arrives as text, so it is read as a string and then parsed rather
                // than read as a native timestamp.
                dateDescriptor.index -> builder.date = Instant.fromIso8601(deserializeString())
                eventCategoriesDescriptor.index -> {
                    builder.eventCategories = deserializer.deserializeList(eventCategoriesDescriptor) {
                        val col = mutableListOf<String>()
                        while (hasNextElement()) {
                            // An element without a value is consumed by deserializeNull and not
                            // added, so the list keeps only the categories that are present.
                            if (nextHasValue()) {
                                val el = deserializeString()
                                col.add(el)
                            } else deserializeNull()
                        }
                        col
                    }
                }
                eventIdDescriptor.index -> builder.eventId = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                severityDescriptor.index -> builder.severity = deserializeString()
                sourceIdentifierDescriptor.index -> builder.sourceIdentifier = deserializeString()
                sourceTypeDescriptor.index -> builder.sourceType = SourceType.fromValue(deserializeString())
                // Breaking on null stops reading at the close of Event, and any element with no
                // matching descriptor is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
