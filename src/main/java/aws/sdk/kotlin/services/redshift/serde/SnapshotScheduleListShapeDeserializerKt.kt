/*
 * Reads each SnapshotSchedule child element through deserializeSnapshotScheduleDocument and
 * returns the schedules in document order. Other tags are skipped, and an element with no such
 * children yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotSchedule
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSnapshotScheduleListShape(reader: XmlTagReader): List<SnapshotSchedule?> {
    val result = mutableListOf<SnapshotSchedule?>()
    loop@while (true) {
        val tag = reader.nextTag() ?: break@loop
        when (tag.tagName) {
            "SnapshotSchedule" -> {
                val el = deserializeSnapshotScheduleDocument(tag)
                result.add(el)
            }
            else -> {}
        }
        tag.drop()
    }
    return result
}
