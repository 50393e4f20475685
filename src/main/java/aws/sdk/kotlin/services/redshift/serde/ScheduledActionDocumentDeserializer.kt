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
 * Reads child tags of one ScheduledAction element until none remain. Tags not listed are ignored,
 * and a missing tag leaves its builder field unset.
 */
fun deserializeScheduledActionDocument(reader: XmlTagReader): ScheduledAction {
    val builder = ScheduledAction.Builder()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "ScheduledActionName" -> builder.scheduledActionName = curr0.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "NextInvocations" -> builder.nextInvocations = deserializeScheduledActionTimeListShape(curr0)
            "IamRole" -> builder.iamRole = curr0.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "TargetAction" -> builder.targetAction = deserializeScheduledActionTypeDocument(curr0)
            "Schedule" -> builder.schedule = curr0.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "StartTime" -> builder.startTime = curr0.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "EndTime" -> builder.endTime = curr0.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "State" -> builder.state = curr0.tryData().parse { ScheduledActionState.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#ScheduledActionState`)" }
            "ScheduledActionDescription" -> builder.scheduledActionDescription = curr0.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            else -> {}
        }
        // Drops whatever this tag still holds, whether it was read or skipped, so the next
        // nextTag() call returns the following sibling.
        curr0.drop()
    }
    // Always runs before build(), whichever tags were present, as in the fault deserializers
    // below.
    builder.correctErrors()
    return builder.build()
}
