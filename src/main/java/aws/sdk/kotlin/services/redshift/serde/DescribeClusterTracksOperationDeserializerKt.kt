/*
 * Turns DescribeClusterTracks HTTP responses into either a result or an exception under the
 * awsQuery protocol. throwDescribeClusterTracksError parses the XML error of a failed response,
 * maps its code to an exception type and always throws.
 * deserializeDescribeClusterTracksOperationBody walks the success XML and copies the track list
 * and the paging marker into the response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterTracksResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeClusterTracksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)

    val errorDetails = try {
        // A null payload is routed into the catch below, so it yields the same parse-failure
        // exception as malformed XML.
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        // failed to parse the error payload
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, payloadCall.response, null)
        throw err
    }

    // Only the two listed codes get typed exceptions; any other code, including an unrecognized
    // one, falls back to a plain RedshiftException with the service's message.
    val ex = when (errorDetails.code) {
        "InvalidClusterTrack" -> InvalidClusterTrackFaultDeserializer().deserialize(context, payloadCall, payload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, payloadCall, payload)

        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, payloadResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeClusterTracksOperationBody(builder: DescribeClusterTracksResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "DescribeClusterTracks")

    while (true) {
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "MaintenanceTracks" -> {
                builder.maintenanceTracks = deserializeTrackListShape(curr)
            }
            "Marker" -> {
                builder.marker = curr.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            }
        }
        // Tags not matched above are skipped unread, and drop also skips any content left in this
        // tag, so the next nextTag call lands on a sibling.
        curr.drop()
    }
}
