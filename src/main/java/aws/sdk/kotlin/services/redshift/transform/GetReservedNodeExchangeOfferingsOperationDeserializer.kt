package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeOfferingsResponse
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

internal suspend fun throwGetReservedNodeExchangeOfferingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into memory; the per-code deserializers below get this buffered copy
    // through wrappedCall, not the original body stream.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body throws inside the try, so it also ends up as a RedshiftException with the
        // parse-failure message.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsQuery' error"
        val e = RedshiftException(message, ex)
        // Error details are null here because the code could not be parsed; only response metadata
        // is attached.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Each known code's deserializer re-parses the whole buffered payload. Unrecognised codes
    // become a plain RedshiftException that keeps the parsed message.
    val exception = when (errorDetails.code) {
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall) as RedshiftException
        "ReservedNodeAlreadyMigrated" -> ReservedNodeAlreadyMigratedFaultDeserializer().deserialize(context, wrappedCall) as RedshiftException
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, wrappedCall) as RedshiftException
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall) as RedshiftException
        "InvalidReservedNodeState" -> InvalidReservedNodeStateFaultDeserializer().deserialize(context, wrappedCall) as RedshiftException
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall) as RedshiftException
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is set on every thrown exception, including the typed ones above.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetReservedNodeExchangeOfferingsOperationBody(builder: GetReservedNodeExchangeOfferingsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // unwrap the response wrapper element down to the result element
    val resultWrapper = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetReservedNodeExchangeOfferingsResult"))
    val resultWrapperDoc = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetReservedNodeExchangeOfferingsResponse"))
        field(resultWrapper)
    }
    val wrapper = deserializer.deserializeStruct(resultWrapperDoc)
    // The first child must be the Result element. An empty or differently named response element
    // fails here, before any fields are read.
    if (wrapper.findNextFieldIndex() != resultWrapper.index) {
        throw DeserializationException("failed to unwrap GetReservedNodeExchangeOfferings response")
    }

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val RESERVEDNODEOFFERINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReservedNodeOfferings"), XmlCollectionName("ReservedNodeOffering"))

    // parse and copy out the contents as response data
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("GetReservedNodeExchangeOfferingsResult"))
        field(MARKER_DESCRIPTOR)
        field(RESERVEDNODEOFFERINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a field repeats, the later value overwrites the earlier one.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()

                RESERVEDNODEOFFERINGS_DESCRIPTOR.index ->
                    builder.reservedNodeOfferings = deserializer.deserializeList(RESERVEDNODEOFFERINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReservedNodeOffering>()
                        while (hasNextElement()) {
                            // Nil list entries are consumed and dropped, so the list can be
                            // shorter than the number of elements.
                            if (nextHasValue()) {
                                val el0 = deserializeReservedNodeOfferingDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }

                // Unknown fields are skipped, so extra elements in the response do not fail
                // parsing.
                null -> break@loop // End of struct
                else -> skipValue()
            }
        }
    }
}
