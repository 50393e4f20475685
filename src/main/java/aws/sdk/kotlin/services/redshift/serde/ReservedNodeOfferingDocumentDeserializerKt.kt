/*
 * Builds one ReservedNodeOffering from the child elements under the reader's current element,
 * mapping each known tag to a builder field and parsing numbers and the enum along the way. The
 * nested RecurringCharges list goes to deserializeRecurringChargeListShape, and the finished
 * builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeOffering
import aws.sdk.kotlin.services.redshift.model.ReservedNodeOfferingType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun XmlTagReader.deserializeReservedNodeOfferingDocument(): ReservedNodeOffering {
    val builder = ReservedNodeOffering.Builder()
    // Loops until nextTag returns null, meaning no children are left; tags are accepted in any
    // order, and a repeated tag overwrites the earlier value.
    while (true) {
        when (val curr = nextTag()) {
            null -> break
            else -> {
                when {
                    // A value that parseInt rejects, such as "12.5", is rethrown as a
                    // DeserializationException with the parse failure as its cause.
                    curr.tagName == "Duration" -> builder.duration = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
                    curr.tagName == "ReservedNodeOfferingId" -> builder.reservedNodeOfferingId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                    // The text goes through ReservedNodeOfferingType.fromValue inside mapCatching,
                    // so an exception from that call is wrapped as well.
                    curr.tagName == "ReservedNodeOfferingType" -> builder.reservedNodeOfferingType = curr.tryData().mapCatching { ReservedNodeOfferingType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#ReservedNodeOfferingType`)", it) }
                    curr.tagName == "FixedPrice" -> builder.fixedPrice = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
                    // Passes the child reader itself, so the list deserializer consumes the
                    // RecurringCharges element's own children.
                    curr.tagName == "RecurringCharges" -> builder.recurringCharges = deserializeRecurringChargeListShape(curr)
                    curr.tagName == "UsagePrice" -> builder.usagePrice = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
                    curr.tagName == "OfferingType" -> builder.offeringType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                    curr.tagName == "CurrencyCode" -> builder.currencyCode = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                    curr.tagName == "NodeType" -> builder.nodeType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }

                // always drop the current element to skip any unread tags
                curr.drop()
            }
        }
    }
    // Runs after the loop, so it sees every field that was or was not set.
    builder.correctErrors()
    return builder.build()
}
