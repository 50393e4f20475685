/*
 * Collects every RecurringCharge child of the reader into a list in document order, passing each
 * child's own reader to deserializeRecurringChargeDocument.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeRecurringChargeListShape(reader: XmlTagReader): List<RecurringCharge> {
    val result = mutableListOf<RecurringCharge>()
    while (true) {
        when (val tag = reader.nextTag()) {
            null -> break
            else -> {
                // Other tag names are skipped, so an element with no RecurringCharge children
                // yields an empty list.
                when (tag.tagName) {
                    "RecurringCharge" -> {
                        val el = deserializeRecurringChargeDocument(tag)
                        result.add(el)
                    }

                }
                tag.drop()
            }
        }
    }
    return result
}
