/*
 * Collects ReservedNode values, in document order, from child tags named ReservedNode, each parsed
 * by deserializeReservedNodeDocument; other children are skipped, and an element with no matches
 * gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNode
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun deserializeReservedNodeListShape(reader: XmlTagReader): List<ReservedNode> {
    val result = mutableListOf<ReservedNode>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ReservedNode") {
            val el = deserializeReservedNodeDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
