/*
 * Gathers each ClusterAssociatedToSchedule child tag into a list in document order. Other tags are
 * ignored, and an empty list is returned when none match.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterAssociatedToSchedule
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAssociatedClusterListShape(reader: XmlTagReader): List<ClusterAssociatedToSchedule> {
    val result = mutableListOf<ClusterAssociatedToSchedule>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ClusterAssociatedToSchedule") {
            result.add(deserializeClusterAssociatedToScheduleDocument(curr))
        }
        curr.drop()
    }
    return result
}
