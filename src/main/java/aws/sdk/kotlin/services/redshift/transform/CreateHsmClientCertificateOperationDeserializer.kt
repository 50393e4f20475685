/*
 * Parses a CreateHsmClientCertificate response: the body reader confirms the XML root wraps the
 * result element, then reads its certificate field. The error reader buffers the body, maps the
 * parsed error code to a typed exception and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateHsmClientCertificateResponse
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

internal fun deserializeCreateHsmClientCertificateOperationBody(builder: CreateHsmClientCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // unwrap result
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateHsmClientCertificateResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateHsmClientCertificateResponse"))
        field(resultDescriptor)
    }
    // Only the first child of the root is checked; its index must match the result field,
    // otherwise the response is rejected before any field is read.
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateHsmClientCertificate response")
    }

    val HSMCLIENTCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("HsmClientCertificate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("CreateHsmClientCertificateResult"))
        field(HSMCLIENTCERTIFICATE_DESCRIPTOR)
    }

    // Fields are read in any order until findNextFieldIndex returns null; unknown elements are
    // skipped, so extra XML does not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The certificate element is handed to its own reader with the same deserializer,
                // so reading continues at the current position.
                HSMCLIENTCERTIFICATE_DESCRIPTOR.index -> builder.hsmClientCertificate = deserializeHsmClientCertificateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwCreateHsmClientCertificateError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream is consumed by readAll, so the bytes are rewrapped on a copied call that the
    // per-error deserializers below can read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws here, and the catch turns it into a RedshiftException like any
        // parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No error details exist on this path, so the metadata gets null for them.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // For example, code "InvalidTagFault" builds that typed exception from the buffered call; an
    // unrecognised code yields a plain RedshiftException carrying only the message.
    val exception = when (errorDetails.code) {
        "HsmClientCertificateAlreadyExistsFault" -> HsmClientCertificateAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "HsmClientCertificateQuotaExceededFault" -> HsmClientCertificateQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall)
        "TagLimitExceededFault" -> TagLimitExceededFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
