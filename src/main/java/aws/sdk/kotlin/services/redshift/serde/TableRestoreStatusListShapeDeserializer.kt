/*
 * Collects every TableRestoreStatus child of a list element in document order by passing each one
 * to the single-status deserializer. Other child tags are skipped, and an empty list element
 * yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TableRestoreStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeTableRestoreStatusListShape(reader: XmlTagReader): List<TableRestoreStatus> {
    val result = mutableListOf<TableRestoreStatus>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "TableRestoreStatus" -> {
                val el = deserializeTableRestoreStatusDocument(curr)
                result.add(el)
            }
        }

        curr.drop()
    }

    return result
}
