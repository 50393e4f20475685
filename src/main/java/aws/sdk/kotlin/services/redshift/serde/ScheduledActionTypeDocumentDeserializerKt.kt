/*
 * Builds a ScheduledActionType from XML by handing each PauseCluster, ResumeCluster or
 * ResizeCluster tag to its own nested deserializer and ignoring any other tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionType
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeScheduledActionTypeDocument(reader: XmlTagReader): ScheduledActionType {
    val builder = ScheduledActionType.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "PauseCluster" -> builder.pauseCluster = deserializePauseClusterMessageDocument(curr)
            "ResumeCluster" -> builder.resumeCluster = deserializeResumeClusterMessageDocument(curr)
            "ResizeCluster" -> builder.resizeCluster = deserializeResizeClusterMessageDocument(curr)
            else -> {}
        }
        // Dropping the tag after the nested deserializer moves past any content it left unread.
        curr.drop()
    }
    // correctErrors runs on the filled builder just before build, so it sees every field set
    // above.
    builder.correctErrors()
    return builder.build()
}
