/*
 * Collects every OrderableClusterOption child of a list element into a list, in document order;
 * other child tags are ignored, and an element with no children gives an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.OrderableClusterOption
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeOrderableClusterOptionsListShape(reader: XmlTagReader): List<OrderableClusterOption> {
    val result = mutableListOf<OrderableClusterOption>()
    do {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "OrderableClusterOption" -> {
                val el = deserializeOrderableClusterOptionDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    } while (true)
    return result
}
