/*
 * Reads one ClusterAssociatedToSchedule element from XML. The ClusterIdentifier text is copied,
 * and the ScheduleAssociationState text is mapped to a ScheduleState value. Other child tags are
 * skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterAssociatedToSchedule
import aws.sdk.kotlin.services.redshift.model.ScheduleState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterAssociatedToScheduleDocument(reader: XmlTagReader): ClusterAssociatedToSchedule {
    val builder = ClusterAssociatedToSchedule.Builder()
    loop@ while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ScheduleAssociationState" -> builder.scheduleAssociationState = curr.tryData().mapCatching { ScheduleState.fromValue(it) }.getOrElse {throw DeserializationException("expected (enum: `com.amazonaws.redshift#ScheduleState`)", it)}
        }
        // Each child is dropped so that the next tag read is its sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
