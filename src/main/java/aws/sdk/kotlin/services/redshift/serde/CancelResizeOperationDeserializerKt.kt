/*
 * Holds the error and success paths for CancelResize replies, plus a private reader for the three
 * table-name lists. The error path parses the awsQuery error body once, picks a fault deserializer
 * by error code, sets error metadata and throws. The success path unwraps the CancelResize
 * envelope and copies each recognised child into the response builder, using the list reader for
 * the table lists.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CancelResizeResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Always throws: a modeled error code becomes its fault, any other code a plain RedshiftException.
 */
internal fun throwCancelResizeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response wrapping the payload that was already read, so the fault
    // deserializers and the metadata step are given the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing payload throws inside the try, so it is reported through the same wrapper as a
        // body that can't be parsed.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // The wrapper keeps the parse failure as its cause and gets response metadata with null
        // error details, since none could be parsed.
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only four codes map to modeled faults. For example, "ResizeNotFound" yields a
    // ResizeNotFoundFault built from the payload, and any other code yields a RedshiftException
    // with just the parsed message.
    val ex: RedshiftException = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResizeNotFound" -> ResizeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata from the parsed error details goes on whichever exception was chosen, the fallback
    // included.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCancelResizeOperationBody(builder: CancelResizeResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop reads the children of what unwrapAwsQueryResponse returns for "CancelResize", not
    // the children of the root.
    val unwrapped = root.unwrapAwsQueryResponse("CancelResize")
    while (true) {
        // This returns instead of breaking. No step follows the loop, so running out of children
        // simply ends the read.
        val curr = unwrapped.nextTag() ?: return
        // Numbers are parsed by type: TargetNumberOfNodes as Int, the megabyte and second counters
        // as Long, and the rate and percent as Double. For example, ProgressInMegaBytes "abc"
        // fails parseLong and throws DeserializationException. The three ImportTables tags share
        // one list reader, and each call builds a fresh list.
        when (curr.tagName) {
            "TargetNodeType" -> builder.targetNodeType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "TargetNumberOfNodes" -> builder.targetNumberOfNodes = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it) }
            "TargetClusterType" -> builder.targetClusterType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Status" -> builder.status = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ImportTablesCompleted" -> builder.importTablesCompleted = deserializeImportTablesShape(curr)
            "ImportTablesInProgress" -> builder.importTablesInProgress = deserializeImportTablesShape(curr)
            "ImportTablesNotStarted" -> builder.importTablesNotStarted = deserializeImportTablesShape(curr)
            "AvgResizeRateInMegaBytesPerSecond" -> builder.avgResizeRateInMegaBytesPerSecond = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#DoubleOptional`)", it) }
            "TotalResizeDataInMegaBytes" -> builder.totalResizeDataInMegaBytes = curr.tryData().parseLong().getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "ProgressInMegaBytes" -> builder.progressInMegaBytes = curr.tryData().parseLong().getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "ElapsedTimeInSeconds" -> builder.elapsedTimeInSeconds = curr.tryData().parseLong().getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "EstimatedTimeToCompletionInSeconds" -> builder.estimatedTimeToCompletionInSeconds = curr.tryData().parseLong().getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "ResizeType" -> builder.resizeType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "TargetEncryptionType" -> builder.targetEncryptionType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "DataTransferProgressPercent" -> builder.dataTransferProgressPercent = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#DoubleOptional`)", it) }
        }
        // Dropping each child, read or not, skips its remaining content so the next nextTag call
        // lands on the following sibling.
        curr.drop()
    }
}

// ImportTablesCompleted, ImportTablesInProgress and ImportTablesNotStarted: table names as <member> elements.
private fun deserializeImportTablesShape(reader: XmlTagReader): List<String> {
    // A new list is made per call, so the completed, in-progress and not-started fields never
    // share one instance.
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Non-member children are skipped, so an element with no <member> items gives an empty
        // list.
        if (curr.tagName == "member") {
            // A member whose text can't be read throws rather than being left out of the list.
            result.add(curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) })
        }
        curr.drop()
    }
    return result
}
