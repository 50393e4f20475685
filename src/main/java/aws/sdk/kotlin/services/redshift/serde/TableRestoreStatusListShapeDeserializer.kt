package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TableRestoreStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only TableRestoreStatus children become elements, in document order. Other tags are skipped, and
 * an element with none yields an empty list.
 */
fun deserializeTableRestoreStatusListShape(reader: XmlTagReader): List<TableRestoreStatus> {
    val result = mutableListOf<TableRestoreStatus>()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "TableRestoreStatus" -> {
                val el = deserializeTableRestoreStatusDocument(curr0)
                result.add(el)
            }
        }

        curr0.drop()
    }

    return result
}
