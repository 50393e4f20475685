/*
 * Gathers the DeferredMaintenanceWindow children of the given tag into a list in document order,
 * each read by deserializeDeferredMaintenanceWindowDocument. Other children are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeferredMaintenanceWindow
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeDeferredMaintenanceWindowsListShape(reader: XmlTagReader): List<DeferredMaintenanceWindow> {
    val result = mutableListOf<DeferredMaintenanceWindow>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "DeferredMaintenanceWindow") {
            // An exception from any entry ends the read of the whole list.
            result.add(deserializeDeferredMaintenanceWindowDocument(curr))
        }
        curr.drop()
    }
    return result
}
