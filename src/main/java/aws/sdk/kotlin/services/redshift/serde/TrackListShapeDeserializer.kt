/*
 * Reads a track list into MaintenanceTrack values: each child named MaintenanceTrack goes to
 * deserializeMaintenanceTrackDocument in order, and other children are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.MaintenanceTrack
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTrackListShape(reader: XmlTagReader): List<MaintenanceTrack> {
    val result = mutableListOf<MaintenanceTrack>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "MaintenanceTrack") {
            val el = deserializeMaintenanceTrackDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
