/*
 * Turns one ScheduledAction XML element into a ScheduledAction model by reading its child tags one
 * at a time into a builder. Plain strings, ISO 8601 timestamps and the State enum are parsed
 * inline. NextInvocations and TargetAction are passed to their own deserializers along with the
 * current tag. The builder is built only after every child tag has been read.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledAction
import aws.sdk.kotlin.services.redshift.model.ScheduledActionState
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader must be positioned on the ScheduledAction element, because only its direct children
 * are matched below.
 */
fun deserializeScheduledActionDocument(reader: XmlTagReader): ScheduledAction {
    val builder = ScheduledAction.Builder()
    // The loop ends when nextTag returns null, meaning no child tags are left; an element with no
    // children yields a builder with nothing set.
    while (true) {
        val curr = reader.nextTag() ?: break
        // Child tags with unknown names fall into the empty else branch, so they are skipped and
        // do not cause an error.
        when (curr.tagName) {
            "ScheduledActionName" -> builder.scheduledActionName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "NextInvocations" -> builder.nextInvocations = deserializeScheduledActionTimeListShape(curr)
            "IamRole" -> builder.iamRole = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "TargetAction" -> builder.targetAction = deserializeScheduledActionTypeDocument(curr)
            "Schedule" -> builder.schedule = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "StartTime" -> builder.startTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "EndTime" -> builder.endTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "State" -> builder.state = curr.tryData().parse { ScheduledActionState.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#ScheduledActionState`)" }
            "ScheduledActionDescription" -> builder.scheduledActionDescription = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            else -> {}
        }
        // Dropping the tag after it is handled discards anything a nested deserializer left
        // unread, so the next nextTag call starts at the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
