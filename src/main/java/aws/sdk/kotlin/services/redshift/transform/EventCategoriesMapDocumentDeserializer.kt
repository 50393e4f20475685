/*
 * Reads one EventCategoriesMap XML structure into its model by taking fields in whatever order the
 * deserializer finds them until the structure ends, then building the result. Each Events entry is
 * passed to deserializeEventInfoMapDocument with the same deserializer, so nested entries are read
 * in place from the shared stream.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EventCategoriesMap
import aws.sdk.kotlin.services.redshift.model.EventInfoMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeEventCategoriesMapDocument(deserializer: Deserializer): EventCategoriesMap {
    val builder = EventCategoriesMap.Builder()
    // XmlCollectionName makes each list item be read from an EventInfoMap element inside Events.
    val eventsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Events"), XmlCollectionName("EventInfoMap"))
    val sourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceType"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("EventCategoriesMap"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(eventsDescriptor)
        field(sourceTypeDescriptor)
    }
    
    @Suppress("NAME_SHADOWING")
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                eventsDescriptor.index -> {
                    builder.events = deserializer.deserializeList(eventsDescriptor) {
                        val col = mutableListOf<EventInfoMap>()
                        while (hasNextElement()) {
                            // An item with no value is consumed and dropped, so three entries with
                            // one empty give a two-item list.
                            if (nextHasValue()) {
                                val el = deserializeEventInfoMapDocument(deserializer)
                                col.add(el)
                            } else deserializeNull()
                        }
                        col
                    }
                }
                // SourceType is kept as a raw string here, unlike the enum conversion in the Event
                // reader.
                sourceTypeDescriptor.index -> builder.sourceType = deserializeString()
                // A null index means the structure has no more fields, and skipValue passes over
                // unknown elements so they cannot stall the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
