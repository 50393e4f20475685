/*
 * Reads one RecurringCharge from an XML element by walking its child tags, copying the amount and
 * frequency text into a builder, then running correctErrors and build once nextTag returns null.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeRecurringChargeDocument(reader: XmlTagReader): RecurringCharge {
    val builder = RecurringCharge.Builder()
    while (true) {
        when (val tag = reader.nextTag()) {
            null -> break
            else -> {
                // Tag names must match exactly. Unknown children fall through and are only
                // dropped, and a repeated tag overwrites the earlier value. For example, text 12.5
                // becomes 12.5, while non-numeric text throws DeserializationException with the
                // parse error as cause.
                when (tag.tagName) {
                    "RecurringChargeAmount" -> builder.recurringChargeAmount = tag.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }

                    "RecurringChargeFrequency" -> builder.recurringChargeFrequency = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                }
                tag.drop()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
