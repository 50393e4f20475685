/*
 * Maps the child tags of a ReservedNode XML element onto a ReservedNode builder, in whatever order
 * they appear. String fields take the tag text as it is. Numbers, the offering-type enum and the
 * start time are parsed from the text, and RecurringCharges is passed to the list deserializer.
 * Any read or parse failure stops the whole call with DeserializationException, so one bad tag
 * discards the node.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNode
import aws.sdk.kotlin.services.redshift.model.ReservedNodeOfferingType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeReservedNodeDocument(reader: XmlTagReader): ReservedNode {
    val builder = ReservedNode.Builder()
    while (true) {
        // A null from nextTag means the element has no more children and ends the loop.
        val curr = reader.nextTag() ?: break
        // Unlisted tags are ignored, and a repeated tag keeps its last value. For example,
        // Duration text "36" becomes the Int 36, "36.0" fails parseInt and throws, and FixedPrice
        // "1250.5" parses as a Double.
        when (curr.tagName) {
            "Duration" -> builder.duration = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "ReservedNodeOfferingId" -> builder.reservedNodeOfferingId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NodeCount" -> builder.nodeCount = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "ReservedNodeOfferingType" -> builder.reservedNodeOfferingType = curr.tryData()
                .mapCatching {
                    // fromValue runs inside mapCatching, so any exception it throws for the text
                    // becomes a failed result. That result is rethrown below as a
                    // DeserializationException naming the enum shape.
                    ReservedNodeOfferingType.fromValue(it)
                }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#ReservedNodeOfferingType`)", it) }
            "FixedPrice" -> builder.fixedPrice = curr.tryData()
                .parseDouble()
                .getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
            "ReservedNodeId" -> builder.reservedNodeId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "StartTime" -> builder.startTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "State" -> builder.state = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "RecurringCharges" -> builder.recurringCharges = deserializeRecurringChargeListShape(curr)
            "UsagePrice" -> builder.usagePrice = curr.tryData()
                .parseDouble()
                .getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
            "OfferingType" -> builder.offeringType = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CurrencyCode" -> builder.currencyCode = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NodeType" -> builder.nodeType = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // Runs after every tag, including RecurringCharges, so the reader moves on to the next
        // sibling.
        curr.drop()
    }

    // Fields whose tags were absent stay as the builder left them when correctErrors and build
    // run.
    return builder.correctErrors()
        .build()
}
