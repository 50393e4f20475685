/*
 * Reads the ModifyScheduledAction response in both outcomes. throwModifyScheduledActionError
 * parses an awsQuery error body, picks a typed fault by its error code and always throws, so its
 * callers never continue past it. deserializeModifyScheduledActionOperationBody walks the result's
 * member tags one at a time and copies each known one onto the response builder. Both work from
 * the raw payload bytes that the operation deserializer passes in.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyScheduledActionResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.ScheduledActionState
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwModifyScheduledActionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes and the call copied with it,
    // so the fault deserializers and setAseErrorMetadata below are handed a response carrying
    // those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails this check; that and any parse failure become a RedshiftException
        // that keeps the original cause, with null error details because no code or message could
        // be read.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // The parsed error code picks the fault type; for example "InvalidSchedule" yields the
    // InvalidScheduleFault, while any code not listed falls back to a plain RedshiftException
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidSchedule" -> InvalidScheduleFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidScheduledAction" -> InvalidScheduledActionFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ScheduledActionNotFound" -> ScheduledActionNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ScheduledActionTypeUnsupported" -> ScheduledActionTypeUnsupportedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so even the fallback RedshiftException
    // carries the parsed error details and the wrapped response.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The members of the modified ScheduledAction stand directly in the result element.
 */
internal fun deserializeModifyScheduledActionOperationBody(builder: ModifyScheduledActionResponse.Builder, payload: ByteArray) {
    // The unwrapped reader yields the result's member tags, which the loop reads in document
    // order.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ModifyScheduledAction")
    while (true) {
        // The function returns as soon as no tags remain, so an empty result leaves every builder
        // member unset.
        val curr = unwrapped.nextTag() ?: return
        // Strings are taken as tag text, State goes through ScheduledActionState.fromValue,
        // StartTime and EndTime are parsed as ISO 8601, and TargetAction and NextInvocations go to
        // their own readers; unreadable or unparsable text throws a DeserializationException
        // naming the expected type, and unknown tags are ignored.
        when (curr.tagName) {
            "ScheduledActionName" -> builder.scheduledActionName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "TargetAction" -> builder.targetAction = deserializeScheduledActionTypeDocument(curr)
            "Schedule" -> builder.schedule = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "IamRole" -> builder.iamRole = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ScheduledActionDescription" -> builder.scheduledActionDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "State" -> builder.state = curr.tryData().mapCatching { ScheduledActionState.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#ScheduledActionState`)", it) }
            "NextInvocations" -> builder.nextInvocations = deserializeScheduledActionTimeListShape(curr)
            "StartTime" -> builder.startTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "EndTime" -> builder.endTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            else -> {}
        }
        // Dropping the tag skips whatever is left of it, children included, so the next nextTag
        // call lands on the following sibling.
        curr.drop()
    }
}
