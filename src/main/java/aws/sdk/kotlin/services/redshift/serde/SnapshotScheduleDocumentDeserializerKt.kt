/*
 * Builds one SnapshotSchedule from the children of an XML element. List-valued children go to
 * their own list deserializers, each given the child tag as its reader, and scalar children are
 * read as text. Unknown tags are skipped, and a field stays unset when its tag is absent.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotSchedule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSnapshotScheduleDocument(reader: XmlTagReader): SnapshotSchedule {
    val builder = SnapshotSchedule.Builder()
    loop@while (true) {
        val tag = reader.nextTag() ?: break@loop
        when (tag.tagName) {
            "ScheduleDefinitions" -> builder.scheduleDefinitions = deserializeScheduleDefinitionListShape(tag)
            "AssociatedClusters" -> builder.associatedClusters = deserializeAssociatedClusterListShape(tag)
            "NextInvocations" -> builder.nextInvocations = deserializeScheduledSnapshotTimeListShape(tag)
            "Tags" -> builder.tags = deserializeTagListShape(tag)
            "ScheduleIdentifier" -> builder.scheduleIdentifier = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AssociatedClusterCount" -> builder.associatedClusterCount = tag.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it) }
            "ScheduleDescription" -> builder.scheduleDescription = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            else -> {}
        }
        tag.drop()
    }
    builder.correctErrors()
    return builder.build()
}
