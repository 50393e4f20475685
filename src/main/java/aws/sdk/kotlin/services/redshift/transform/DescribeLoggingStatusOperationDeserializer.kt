/*
 * Turns the HTTP response of a DescribeLoggingStatus call into a DescribeLoggingStatusResponse or
 * throws. On a non-success status the deserializer hands off to throwDescribeLoggingStatusError,
 * which parses the XML error body and throws either a ClusterNotFound fault or a generic
 * RedshiftException. On success, a present body goes to
 * deserializeDescribeLoggingStatusOperationBody. That function first steps through the
 * DescribeLoggingStatusResponse and DescribeLoggingStatusResult wrappers, then copies each known
 * field into the shared builder. correctErrors is then applied before the response is built.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.redshift.model.LogDestinationType
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribeLoggingStatusOperationDeserializer : HttpDeserialize<DescribeLoggingStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeLoggingStatusResponse {
        // The error function returns Nothing, so a failed status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwDescribeLoggingStatusError(context, call)

        val builder = DescribeLoggingStatusResponse.Builder()

        // If readAll yields null, no field is set, and the response is built from the builder as
        // it stands after correctErrors.
        call.response.body.readAll()?.let { payload ->
            deserializeDescribeLoggingStatusOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

internal suspend fun throwDescribeLoggingStatusError(execContext: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here; the bytes are reattached with withPayload, and the copied call
    // carries them so the fault deserializer can read the same payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload raises inside the try, so it is reported the same way as an unparseable
        // body.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist at this point, so null is passed and only response-level metadata
        // is attached.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    when {
        (errorDetails.code == "ClusterNotFound") -> {
            // The typed fault is built from wrappedCall, whose response already holds the buffered
            // payload.
            val err = ClusterNotFoundFaultDeserializer().deserialize(execContext, wrappedCall)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Any error code other than ClusterNotFound falls back to a RedshiftException that
            // carries the parsed message.
            val err = RedshiftException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeDescribeLoggingStatusOperationBody(builder: DescribeLoggingStatusResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // Unwrap the grandparent node
    run {
        val UNWRAPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeLoggingStatusResult"))
        val GRANDPARENT_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("DescribeLoggingStatusResponse"))
            field(UNWRAPPED_DESCRIPTOR)
        }

        // Entering the outer struct and asking for its first child moves the reader inside
        // DescribeLoggingStatusResult, where the second deserializeStruct below continues.
        val unwrapped = deserializer.deserializeStruct(GRANDPARENT_DESCRIPTOR)
        val unwrappedField = unwrapped.findNextFieldIndex()
        // A missing first child gives null, and a different first child gives another index; both
        // fail here instead of reading fields from the wrong level.
        if (!(unwrappedField == UNWRAPPED_DESCRIPTOR.index)) throw DeserializationException("failed to unwrap DescribeLoggingStatus response")
    }

    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("BucketName"))
    val LASTFAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LastFailureMessage"))
    val LASTFAILURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastFailureTime"))
    val LASTSUCCESSFULDELIVERYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastSuccessfulDeliveryTime"))
    val LOGDESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("LogDestinationType"))
    val LOGEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("LogExports"))
    val LOGGINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("LoggingEnabled"))
    val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("S3KeyPrefix"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DescribeLoggingStatusResult"))
        field(BUCKETNAME_DESCRIPTOR)
        field(LASTFAILUREMESSAGE_DESCRIPTOR)
        field(LASTFAILURETIME_DESCRIPTOR)
        field(LASTSUCCESSFULDELIVERYTIME_DESCRIPTOR)
        field(LOGDESTINATIONTYPE_DESCRIPTOR)
        field(LOGEXPORTS_DESCRIPTOR)
        field(LOGGINGENABLED_DESCRIPTOR)
        field(S3KEYPREFIX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order; each one is matched by descriptor index until
        // findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                LASTFAILUREMESSAGE_DESCRIPTOR.index -> builder.lastFailureMessage = deserializeString()
                // Timestamps arrive as strings and are parsed as ISO 8601 into Instant values.
                LASTFAILURETIME_DESCRIPTOR.index -> builder.lastFailureTime = Instant.fromIso8601(deserializeString())
                LASTSUCCESSFULDELIVERYTIME_DESCRIPTOR.index -> builder.lastSuccessfulDeliveryTime = Instant.fromIso8601(deserializeString())
                LOGDESTINATIONTYPE_DESCRIPTOR.index -> builder.logDestinationType = LogDestinationType.fromValue(deserializeString())
                // The list is read through the outer deserializer. For example, three entries
                // whose middle one is nil become a two-element list, because the nil is consumed
                // but not added.
                LOGEXPORTS_DESCRIPTOR.index -> builder.logExports = deserializer.deserializeList(LOGEXPORTS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are consumed but not added to the list
                        val el = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col.add(el)
                    }
                    col
                }
                LOGGINGENABLED_DESCRIPTOR.index -> builder.loggingEnabled = deserializeBoolean()
                S3KEYPREFIX_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                // Null means the result element has no more fields. Any unrecognised element falls
                // to skipValue, so extra fields are passed over instead of failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
