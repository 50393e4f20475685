/*
 * Collects every ReservedNodeOffering child of the given reader into a list, in document order, by
 * handing each one to deserializeReservedNodeOfferingDocument.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeOffering
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeReservedNodeOfferingListShape(reader: XmlTagReader): List<ReservedNodeOffering> {
    val result = mutableListOf<ReservedNodeOffering>()
    while (true) {
        when (val curr = reader.nextTag()) {
            null -> break
            else -> {
                when {
                    // Children with any other tag name are skipped, and a reader with no children
                    // yields an empty list.
                    curr.tagName == "ReservedNodeOffering" -> {
                        val el = curr.deserializeReservedNodeOfferingDocument()
                        result.add(el)
                    }
                }

                // always drop the current element to skip any unread tags
                curr.drop()
            }
        }
    }
    return result
}
