/*
 * Turns a GetClusterCredentialsWithIAM HTTP response into either a thrown exception or values on a
 * response builder. On the error path the body is read once and the call is rebuilt around those
 * bytes. The error code and message are then parsed, and a typed fault is thrown for two known
 * codes, with a generic RedshiftException for any other. On the success path the outer response
 * element is entered first and checked to hold the result element. Then the four result fields are
 * read into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.GetClusterCredentialsWithIamResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwGetClusterCredentialsWithIamError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be consumed only once, so the copied call built from these buffered
    // bytes is what lets the per-code deserializers at the fault step read the body again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes checkNotNull throw, and the catch below turns that, or any parse
        // failure, into a RedshiftException with the cause kept and no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also { error ->
            setAseErrorMetadata(error, wrappedResponse, null)
        }
    }

    // For example, code "ClusterNotFound" selects ClusterNotFoundFaultDeserializer, while an
    // unknown code gives null and falls through to the generic exception below.
    val deserializer = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer()
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer()
        else -> null
    }

    if (deserializer != null) {
        val ex = deserializer.deserialize(context, wrappedCall)
        // Metadata is attached after deserializing, so the thrown fault carries the parsed code
        // and message along with the response.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }

    val ex = RedshiftException(errorDetails.message).also { error ->
        setAseErrorMetadata(error, wrappedResponse, errorDetails)
    }
    throw ex
}

internal fun deserializeGetClusterCredentialsWithIAMOperationBody(
    builder: GetClusterCredentialsWithIamResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)

    // The result element is wrapped in a GetClusterCredentialsWithIAMResponse element
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetClusterCredentialsWithIAMResult"))
    // The wrapper lists only the result field, so a match on its index means the first child
    // element is the result.
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetClusterCredentialsWithIAMResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // Finding any other element, or none (null), stops parsing here rather than reading fields
    // from the wrong element.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap GetClusterCredentialsWithIAM response")
    }

    val DBPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DbPassword"))
    val DBUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DbUser"))
    val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Expiration"))
    val NEXTREFRESHTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NextRefreshTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("GetClusterCredentialsWithIAMResult"))
        field(DBPASSWORD_DESCRIPTOR)
        field(DBUSER_DESCRIPTOR)
        field(EXPIRATION_DESCRIPTOR)
        field(NEXTREFRESHTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and unknown elements are skipped. The loop ends only
        // when findNextFieldIndex returns null at the end of the result element.
        loop@while(true) {
            when(findNextFieldIndex()) {
                DBPASSWORD_DESCRIPTOR.index -> builder.dbPassword = deserializeString()
                DBUSER_DESCRIPTOR.index -> builder.dbUser = deserializeString()
                // Timestamps arrive as text and are parsed as ISO 8601.
                EXPIRATION_DESCRIPTOR.index -> builder.expiration = Instant.fromIso8601(deserializeString())
                NEXTREFRESHTIME_DESCRIPTOR.index -> builder.nextRefreshTime = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
