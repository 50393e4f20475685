/*
 * Holds the two result paths of EnableLogging, and both take the raw payload bytes.
 * throwEnableLoggingError parses an awsQuery error body and throws a fault chosen by the error
 * code. deserializeEnableLoggingOperationBody walks the success XML and sets the matching builder
 * fields, converting timestamps, booleans and the log destination enum as it goes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EnableLoggingResponse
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
 * Always throws: a modeled error code becomes its fault, any other code a plain RedshiftException.
 */
internal fun throwEnableLoggingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each fault deserializer receives this copy of the call, whose response carries the same
    // bytes, so it can parse the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload makes checkNotNull throw inside the try, so it is reported like a
        // malformed body. The result is a RedshiftException with the failure as its cause and no
        // error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings, and they do not always equal the deserializer names.
    // ClusterNotFound, for one, is read by ClusterNotFoundFaultDeserializer.
    val ex: RedshiftException = when (errorDetails.code) {
        "BucketNotFoundFault" -> BucketNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientS3BucketPolicyFault" -> InsufficientS3BucketPolicyFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidS3BucketNameFault" -> InvalidS3BucketNameFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidS3KeyPrefixFault" -> InvalidS3KeyPrefixFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached after the fault is built, so typed faults and the fallback exception
    // both carry the response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeEnableLoggingOperationBody(builder: EnableLoggingResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // Only children of the element that unwrapAwsQueryResponse returns for EnableLogging are read.
    // The loop ends when no child remains.
    val unwrapped = root.unwrapAwsQueryResponse("EnableLogging")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        // Timestamps parse as ISO 8601 and LoggingEnabled as a boolean. LogDestinationType goes
        // through fromValue inside mapCatching, so anything fromValue throws becomes a
        // DeserializationException. Any failed conversion aborts the whole body, and a child named
        // twice keeps the later value.
        when (curr.tagName) {
            "BucketName" -> builder.bucketName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "LastFailureMessage" -> builder.lastFailureMessage = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "LastFailureTime" -> builder.lastFailureTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "LastSuccessfulDeliveryTime" -> builder.lastSuccessfulDeliveryTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "LogDestinationType" -> builder.logDestinationType = curr.tryData().mapCatching { LogDestinationType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#LogDestinationType`)", it) }
            "LogExports" -> builder.logExports = deserializeLogTypeListShape(curr)
            "LoggingEnabled" -> builder.loggingEnabled = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "S3KeyPrefix" -> builder.s3KeyPrefix = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#S3KeyPrefixValue`)", it) }
            "S3Tables" -> builder.s3Tables = deserializeS3TablePublishStatusDocument(curr)
        }
        // Tags the when does not match fall through with no action and are skipped here. drop also
        // steps past any part of a matched child left unread.
        curr.drop()
    }
}
