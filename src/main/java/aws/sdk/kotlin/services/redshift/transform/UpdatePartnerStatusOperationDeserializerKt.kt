/*
 * Handles both outcomes of an UpdatePartnerStatus call. throwUpdatePartnerStatusError reads the
 * error body, parses its code and message, and picks a typed fault deserializer for known codes,
 * then attaches error metadata and throws. deserializeUpdatePartnerStatusOperationBody steps
 * through the UpdatePartnerStatusResponse wrapper into its UpdatePartnerStatusResult element and
 * copies DatabaseName and PartnerName into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusResponse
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

internal suspend fun throwUpdatePartnerStatusError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body is read once here, so the response is rebuilt around the captured bytes and the
    // call is copied with it, letting the fault deserializers below read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = run {
        try {
            // An empty body raises an exception inside the try, so it takes the same path as a
            // parse failure: a RedshiftException wrapping the cause, with metadata from the
            // response but no error details.
            val parsed = payload ?: error("unable to parse error from empty response")
            parseRestXmlErrorResponse(parsed)
        } catch (ex: Exception) {
            val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            setAseErrorMetadata(e, wrappedResponse, null)
            throw e
        }
    }

    // Only the three listed codes map to typed faults built from the wrapped call; every other
    // code yields a plain RedshiftException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "UnauthorizedPartnerIntegration" -> UnauthorizedPartnerIntegrationFaultDeserializer().deserialize(
            context,
            wrappedCall
        )
        "PartnerNotFound" -> PartnerNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic faults both carry
    // the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdatePartnerStatusOperationBody(
    builder: UpdatePartnerStatusResponse.Builder,
    payload: kotlin.ByteArray
) {
    val deserializer = XmlDeserializer(payload)

    val UPDATE_PARTNER_STATUS_RESULT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        XmlSerialName("UpdatePartnerStatusResult")
    )
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdatePartnerStatusResponse"))
        field(UPDATE_PARTNER_STATUS_RESULT_DESCRIPTOR)
    }

    // Step into the result element that wraps the response fields
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first child of the wrapper must be UpdatePartnerStatusResult; if it is missing or
    // another element comes first, parsing stops with a DeserializationException.
    if (wrapper.findNextFieldIndex() != UPDATE_PARTNER_STATUS_RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap UpdatePartnerStatus response")
    }

    val DATABASE_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseName"))
    val PARTNER_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PartnerName"))
    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.build {
            trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
            trait(XmlSerialName("UpdatePartnerStatusResult"))
            field(DATABASE_NAME_DESCRIPTOR)
            field(PARTNER_NAME_DESCRIPTOR)
        }

    // This second deserializeStruct on the same deserializer reads inside the result element
    // entered above; unknown children are skipped, and null from findNextFieldIndex marks the end
    // of the element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATABASE_NAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                PARTNER_NAME_DESCRIPTOR.index -> builder.partnerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
