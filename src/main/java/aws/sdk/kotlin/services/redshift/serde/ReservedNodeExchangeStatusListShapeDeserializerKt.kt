/*
 * Collects ReservedNodeExchangeStatus values from the child tags of a list element, in document
 * order, and hands each matching child's reader to deserializeReservedNodeExchangeStatusDocument.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun deserializeReservedNodeExchangeStatusListShape(reader: XmlTagReader): List<ReservedNodeExchangeStatus> {
    val result = mutableListOf<ReservedNodeExchangeStatus>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children with any other name are dropped without adding anything, and an element with no
        // matching children yields an empty list.
        if (curr.tagName == "ReservedNodeExchangeStatus") {
            val el = deserializeReservedNodeExchangeStatusDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
