/*
 * Gathers each IPRange child of the reader's current element into a list in document order,
 * parsing each one with deserializeIpRangeDocument. Other children are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.IpRange
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeIPRangeListShape(reader: XmlTagReader): List<IpRange> {
    val result = mutableListOf<IpRange>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "IPRange" -> {
                val el = deserializeIpRangeDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
