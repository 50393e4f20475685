/*
 * Turns a DescribeLoggingStatus reply from the Redshift awsQuery XML protocol into either a thrown
 * exception or a filled response builder. For the error path, the payload is first parsed into an
 * error code and message. Two known codes are routed to dedicated fault deserializers, and any
 * other code becomes a plain RedshiftException. For the success path, the body deserializer reads
 * the child tags of the unwrapped result in whatever order they arrive and sets the matching
 * builder properties.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusResponse
import aws.sdk.kotlin.services.redshift.model.LogDestinationType
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Returns Nothing, so each path through it ends in a throw.
 */
internal fun throwDescribeLoggingStatusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Copying the call with the wrapped response lets the fault deserializers below read the same
    // payload again.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload makes checkNotNull throw IllegalStateException, which the catch below
        // turns into the same wrapped RedshiftException as a parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // Error details are passed as null here because parsing failed before any code or message
        // was known.
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // Any code other than the two listed falls back to a generic RedshiftException carrying only
    // the parsed message.
    val exception = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached after the concrete exception is chosen, so both the specific faults and
    // the generic fallback carry it.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeDescribeLoggingStatusOperationBody(builder: DescribeLoggingStatusResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Tags are read only beneath the element unwrapped for the DescribeLoggingStatus action name.
    val unwrapped = root.unwrapAwsQueryResponse("DescribeLoggingStatus")
    while (true) {
        // A null from nextTag means there are no more children, which ends parsing normally.
        val curr = unwrapped.nextTag() ?: return
        // Each scalar field that fails to read or convert is rethrown as a
        // DeserializationException naming the expected shape, and tags that are not listed are
        // skipped.
        when (curr.tagName) {
            "LogExports" -> builder.logExports = deserializeLogTypeListShape(curr)
            "BucketName" -> builder.bucketName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "LastFailureTime" -> builder.lastFailureTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "S3Tables" -> builder.s3Tables = deserializeS3TablePublishStatusDocument(curr)
            "LastSuccessfulDeliveryTime" -> builder.lastSuccessfulDeliveryTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "S3KeyPrefix" -> builder.s3KeyPrefix = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#S3KeyPrefixValue`)", it) }
            "LoggingEnabled" -> builder.loggingEnabled = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "LastFailureMessage" -> builder.lastFailureMessage = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "LogDestinationType" -> builder.logDestinationType = curr.tryData().mapCatching { LogDestinationType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#LogDestinationType`)", it) }
            else -> {}
        }
        // Dropping the current tag consumes whatever it holds, including ignored tags, so the next
        // nextTag call moves to the following sibling.
        curr.drop()
    }
}
