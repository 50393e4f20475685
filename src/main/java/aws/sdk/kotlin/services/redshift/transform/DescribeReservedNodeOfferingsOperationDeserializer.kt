/*
 * Turns a DescribeReservedNodeOfferings HTTP response into either a thrown Redshift exception or
 * filled-in response builder fields. The error path reads the body once and rebuilds the response
 * and call around those bytes. It then parses the XML error code and hands the rebuilt call to a
 * fault deserializer chosen by that code. The success path checks that the outer response element
 * opens with the result wrapper. It then walks the result struct, setting the marker and the
 * offerings list on the caller's builder and skipping unknown fields.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeOfferingsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.ReservedNodeOffering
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDescribeReservedNodeOfferingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full so the same bytes can go both to the error parser and, through
    // wrappedCall, to the error-specific deserializers below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here and, like any parse failure, is rethrown as a generic
        // RedshiftException whose cause is the original error, with metadata set from the response
        // but no error details.
        val bytes = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(bytes)
    } catch (ex: Exception) {
        val exception = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // Known codes map to typed fault deserializers that read the wrapped call again; any other
    // code, for example "Throttling", becomes a plain RedshiftException that carries only the
    // parsed message.
    val exception = when (errorDetails.code ) {
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall)
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }

    // Typed and generic exceptions alike get the response and the parsed code and message attached
    // before being thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeReservedNodeOfferingsOperationBody(builder: DescribeReservedNodeOfferingsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULT_WRAPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeReservedNodeOfferingsResult"))
    val RESPONSE_WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeReservedNodeOfferingsResponse"))
        field(RESULT_WRAPPER_DESCRIPTOR)
    }
    val responseIter = deserializer.deserializeStruct(RESPONSE_WRAPPER_DESCRIPTOR)
    // the first field of the response must be the result wrapper
    if (responseIter.findNextFieldIndex() != RESULT_WRAPPER_DESCRIPTOR.index) {
        // A body whose first child is anything other than DescribeReservedNodeOfferingsResult
        // stops here, before any builder field is touched.
        throw DeserializationException("failed to unwrap DescribeReservedNodeOfferings response")
    }

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val RESERVEDNODEOFFERINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReservedNodeOfferings"), XmlCollectionName("ReservedNodeOffering"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DescribeReservedNodeOfferingsResult"))
        field(MARKER_DESCRIPTOR)
        field(RESERVEDNODEOFFERINGS_DESCRIPTOR)
    }

    // Fields may arrive in any order; the loop ends when findNextFieldIndex returns null, and
    // unrecognised elements are skipped so that they do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                RESERVEDNODEOFFERINGS_DESCRIPTOR.index ->
                    builder.reservedNodeOfferings = deserializer.deserializeList(RESERVEDNODEOFFERINGS_DESCRIPTOR) {
                        val col = mutableListOf<ReservedNodeOffering>()
                        while (hasNextElement()) {
                            // Nil elements are consumed and dropped, so three ReservedNodeOffering
                            // elements with one nil produce a two-item list.
                            val el = if (nextHasValue()) {
                                deserializeReservedNodeOfferingDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col.add(el)
                        }
                        col
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
