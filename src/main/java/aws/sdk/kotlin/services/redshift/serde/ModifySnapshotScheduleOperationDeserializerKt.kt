/*
 * Reads the ModifySnapshotSchedule response in both outcomes. throwModifySnapshotScheduleError
 * parses an awsQuery error body, maps its code to a typed fault and always throws.
 * deserializeModifySnapshotScheduleOperationBody walks the result's member tags and copies each
 * known one onto the response builder, handing the list-valued members to their own shape readers.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwModifySnapshotScheduleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes so the fault deserializers and
    // the metadata step below can read them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails this check; that and any parse failure become a RedshiftException
        // with the original cause and null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // Three codes map to typed faults; any other code, including an empty one, falls back to a
    // plain RedshiftException with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidSchedule" -> InvalidScheduleFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotScheduleNotFound" -> SnapshotScheduleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotScheduleUpdateInProgress" -> SnapshotScheduleUpdateInProgressFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so the fallback also carries the
    // parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The members of the modified SnapshotSchedule stand directly in the result element.
 */
internal fun deserializeModifySnapshotScheduleOperationBody(builder: ModifySnapshotScheduleResponse.Builder, payload: ByteArray) {
    // The unwrapped reader yields the result's member tags in document order; the loop returns
    // once none remain.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("ModifySnapshotSchedule")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        // ScheduleDefinitions, Tags, NextInvocations and AssociatedClusters go to their list
        // readers; AssociatedClusterCount is parsed as an Int, so text such as "3" becomes 3,
        // while non-numeric text throws a DeserializationException, and unknown tags are ignored.
        when (curr.tagName) {
            "ScheduleDefinitions" -> builder.scheduleDefinitions = deserializeScheduleDefinitionListShape(curr)
            "ScheduleIdentifier" -> builder.scheduleIdentifier = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ScheduleDescription" -> builder.scheduleDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
            "NextInvocations" -> builder.nextInvocations = deserializeScheduledSnapshotTimeListShape(curr)
            "AssociatedClusterCount" -> builder.associatedClusterCount = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it) }
            "AssociatedClusters" -> builder.associatedClusters = deserializeAssociatedClusterListShape(curr)
            else -> {}
        }
        // Dropping skips the rest of the tag, children included, so the next nextTag call lands on
        // the following sibling.
        curr.drop()
    }
}
