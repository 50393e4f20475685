/*
 * Turns a DisableLogging HTTP response into either a thrown RedshiftException or fields on a
 * DisableLoggingResponse builder. On the error path it parses the awsQuery error body, picks a
 * fault deserializer by error code, and attaches error metadata before throwing. On the success
 * path it walks the XML tags of the unwrapped result and fills the builder. Both functions take
 * payload bytes that the caller has already read.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DisableLoggingResponse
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
 * Never returns, because every path ends in a throw, so a caller can use it as an expression of
 * type Nothing.
 */
internal fun throwDisableLoggingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is re-wrapped with the given payload so that the fault deserializers below get
    // a call whose body is those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload is handled like any parse failure: it becomes a generic RedshiftException
        // with the response metadata and no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Known codes map to their modeled fault types. Any other code falls back to a plain
    // RedshiftException that carries the parsed message.
    val ex: RedshiftException = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)

        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)

        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)

        else -> RedshiftException(errorDetails.message)
    }
    // Both modeled and fallback exceptions get the wrapped response and the parsed error details
    // as metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields missing from the XML stay unset on the builder. A present field whose text fails to parse
 * stops the loop with a DeserializationException that wraps the cause.
 */
internal fun deserializeDisableLoggingOperationBody(builder: DisableLoggingResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(reader, "DisableLogging")
    // The loop ends when nextTag returns null. Tag order does not matter, and a repeated tag
    // overwrites the earlier value.
    while (true) {
        when (val curr = unwrapped.nextTag()) {
            null -> break
            else -> {
                when (curr.tagName) {
                    "LogExports" -> builder.logExports = deserializeLogTypeListShape(curr)

                    "BucketName" -> builder.bucketName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                    "LastFailureTime" -> builder.lastFailureTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }

                    "S3Tables" -> builder.s3Tables = deserializeS3TablePublishStatusDocument(curr)

                    "LastSuccessfulDeliveryTime" -> builder.lastSuccessfulDeliveryTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }

                    "S3KeyPrefix" -> builder.s3KeyPrefix = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#S3KeyPrefixValue`)", it) }

                    "LoggingEnabled" -> builder.loggingEnabled = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }

                    "LastFailureMessage" -> builder.lastFailureMessage = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }

                    "LogDestinationType" -> builder.logDestinationType = curr.tryData().mapCatching({ value -> LogDestinationType.fromValue(value) }).getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#LogDestinationType`)", it) }

                    else -> {}
                }
                // clean up any trailing elements we didn't consume
                curr.drop()
            }
        }
    }
}
