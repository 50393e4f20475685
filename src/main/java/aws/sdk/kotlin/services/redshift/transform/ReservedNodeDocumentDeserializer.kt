/*
 * Builds a ReservedNode model from an XML structure. Each field has a descriptor, and all of them
 * are gathered into one object descriptor. The struct reader then reports which known field comes
 * next, so the matching builder property can be set. Nested RecurringCharges entries are handed to
 * deserializeRecurringChargeDocument with the same deserializer, and that call must consume its
 * whole element before this loop resumes. The builder is finalized only after the whole struct has
 * been read.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RecurringCharge
import aws.sdk.kotlin.services.redshift.model.ReservedNode
import aws.sdk.kotlin.services.redshift.model.ReservedNodeOfferingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeReservedNodeDocument(deserializer: Deserializer): ReservedNode {
    val builder = ReservedNode.Builder()
    // Each descriptor pairs an expected XML element name with a value kind, and its index is what
    // findNextFieldIndex returns in the loop below.
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CurrencyCode"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Duration"))
    val FIXEDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("FixedPrice"))
    val NODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NodeCount"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeType"))
    val OFFERINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OfferingType"))
    // The list descriptor also names the child element, RecurringCharge, that wraps each entry
    // inside RecurringCharges.
    val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("RecurringCharges"), XmlCollectionName("RecurringCharge"))
    val RESERVEDNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReservedNodeId"))
    val RESERVEDNODEOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReservedNodeOfferingId"))
    val RESERVEDNODEOFFERINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ReservedNodeOfferingType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("State"))
    val USAGEPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("UsagePrice"))
    // Only fields registered here can be reported by findNextFieldIndex; any other child element
    // falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ReservedNode"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(CURRENCYCODE_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(FIXEDPRICE_DESCRIPTOR)
        field(NODECOUNT_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(OFFERINGTYPE_DESCRIPTOR)
        field(RECURRINGCHARGES_DESCRIPTOR)
        field(RESERVEDNODEID_DESCRIPTOR)
        field(RESERVEDNODEOFFERINGID_DESCRIPTOR)
        field(RESERVEDNODEOFFERINGTYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(USAGEPRICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and each branch reads exactly one value; if an element
        // repeats, the later value overwrites the earlier builder value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                FIXEDPRICE_DESCRIPTOR.index -> builder.fixedPrice = deserializeDouble()
                NODECOUNT_DESCRIPTOR.index -> builder.nodeCount = deserializeInt()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                OFFERINGTYPE_DESCRIPTOR.index -> builder.offeringType = deserializeString()
                // An empty RecurringCharges element still assigns a list, just an empty one,
                // rather than leaving the property unset.
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeList(RECURRINGCHARGES_DESCRIPTOR) {
                    val col = mutableListOf<RecurringCharge>()
                    while (hasNextElement()) {
                        // Entries with no value are consumed with deserializeNull and dropped, so
                        // the list holds only non-null charges; for example, three entries with
                        // the middle one empty yield a list of two.
                        val el = if (nextHasValue()) {
                            deserializeRecurringChargeDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el != null) { col.add(el) }
                    }
                    col
                }
                RESERVEDNODEID_DESCRIPTOR.index -> builder.reservedNodeId = deserializeString()
                RESERVEDNODEOFFERINGID_DESCRIPTOR.index -> builder.reservedNodeOfferingId = deserializeString()
                // The offering type is declared as an enum but read as text and then mapped
                // through ReservedNodeOfferingType.fromValue; a null string leaves the property
                // null.
                RESERVEDNODEOFFERINGTYPE_DESCRIPTOR.index -> builder.reservedNodeOfferingType = deserializeString()?.let { ReservedNodeOfferingType.fromValue(it) }
                // The start time arrives as ISO-8601 text and is parsed into an Instant; a null
                // string skips parsing and leaves startTime null.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()?.let { Instant.fromIso8601(it) }
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                USAGEPRICE_DESCRIPTOR.index -> builder.usagePrice = deserializeDouble()
                // A null index means the struct has no more known fields, which is the only exit
                // from the loop; unrecognized elements are skipped by the else branch so they do
                // not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the filled builder before build, so any change it makes shows up
    // in the returned model.
    builder.correctErrors()
    return builder.build()
}
