/*
 * Turns responses of the Redshift AuthorizeSnapshotAccess call into either a filled response
 * builder or a thrown exception. On the error path, the whole body is read and parsed as an XML
 * error. Its code then picks a fault deserializer, or falls back to a generic RedshiftException.
 * Error metadata is attached and the exception is thrown. On the success path, the body's outer
 * response and result elements are unwrapped and the Snapshot element is copied into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AuthorizeSnapshotAccessResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal suspend fun throwAuthorizeSnapshotAccessError(context: ExecutionContext, call: HttpCall) {
    // The body is read into memory up front so the same bytes can feed both the error parser and,
    // through payloadCall, the chosen fault deserializer.
    val body = call.response.body.readAll()
    val payloadResponse = call.response.withPayload(body)

    // wrap call with updated response that includes a copy of the payload
    val payloadCall = call.copy(response = payloadResponse)

    // Any parse failure, including an empty body, is rethrown as a RedshiftException. It still
    // carries metadata from the raw response, though with no parsed error details.
    val errorDetails: ErrorDetails = try {
        checkNotNull(body) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(body)
    } catch (ex: Exception) {
        val wrappedEx = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(wrappedEx, payloadResponse, null)
        throw wrappedEx
    }

    // Codes must match exactly, case included; any other code yields null here.
    val deserializer = when (errorDetails.code) {
        "AuthorizationQuotaExceeded" -> AuthorizationQuotaExceededFaultDeserializer()
        "ClusterSnapshotNotFound" -> ClusterSnapshotNotFoundFaultDeserializer()
        "DependentServiceRequestThrottlingFault" -> DependentServiceRequestThrottlingFaultDeserializer()
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer()
        "InvalidClusterSnapshotState" -> InvalidClusterSnapshotStateFaultDeserializer()
        "LimitExceededFault" -> LimitExceededFaultDeserializer()
        "AuthorizationAlreadyExists" -> AuthorizationAlreadyExistsFaultDeserializer()
        else -> null
    }

    val mappedException = when (deserializer) {
        // For unmapped codes only the parsed message survives, so a code such as "Throttling"
        // becomes a plain RedshiftException.
        null -> RedshiftException(errorDetails.message)
        else -> deserializer.deserialize(context, payloadCall)
    }

    // Metadata is attached to both mapped and generic exceptions; the function never returns
    // normally.
    setAseErrorMetadata(mappedException, payloadResponse, errorDetails)
    throw mappedException
}

/**
 * Sets only builder.snapshot; if no Snapshot element appears, the builder is left unchanged.
 */
internal fun deserializeAuthorizeSnapshotAccessOperationBody(builder: AuthorizeSnapshotAccessResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val wrapperDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AuthorizeSnapshotAccessResult"))

    val wrapperObjDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("AuthorizeSnapshotAccessResponse"))
        field(wrapperDescriptor)
    }

    // the result struct must be the first field of the response wrapper
    val wrapper = deserializer.deserializeStruct(wrapperObjDescriptor)
    // Fails fast when the first child of the response element is not the result element, rather
    // than reading the wrong structure.
    if (wrapper.findNextFieldIndex() != wrapperDescriptor.index) throw DeserializationException("failed to unwrap AuthorizeSnapshotAccess response")

    val snapshotDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Snapshot"))

    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("AuthorizeSnapshotAccessResult"))

        field(snapshotDescriptor)
    }

    // Reading continues from the same deserializer, now positioned inside the result element.
    // Unknown child elements are skipped, and the loop ends when no field remains.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                snapshotDescriptor.index -> builder.snapshot = deserializeSnapshotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
