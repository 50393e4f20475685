/*
 * Turns the HTTP reply to a Redshift DeauthorizeDataShare call into either a thrown exception or a
 * filled response builder. On the error path, throwDeauthorizeDataShareError buffers the body,
 * parses it as a REST-XML error and picks an exception type by error code. On the success path,
 * deserializeDeauthorizeDataShareOperationBody opens the response envelope, checks that the result
 * element comes first, and then reads each known field into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DataShareAssociation
import aws.sdk.kotlin.services.redshift.model.DeauthorizeDataShareResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDeauthorizeDataShareError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into memory and re-attached with withPayload, so the error parser and
    // the fault deserializer (handed wrappedCall) both read the same buffered bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An empty body gives a null payload, which fails here and lands in the catch below, so it
        // is reported the same way as unparseable XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a RedshiftException that keeps the original cause and carries
        // response metadata but no error details, because none could be parsed.
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    when {
        // Only the InvalidDataShareFault code maps to a dedicated deserializer; every other code
        // falls through to the generic branch below.
        errorDetails.code == "InvalidDataShareFault" -> {
            val deserializer = InvalidDataShareFaultDeserializer()
            val baseException = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        else -> {
            // Unrecognised codes still surface the server's message, and setAseErrorMetadata
            // attaches the parsed code and details to the exception.
            val baseException = RedshiftException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}


/**
 * Builder fields whose elements are missing from the payload are left untouched, so they keep
 * whatever value the builder already had.
 */
internal fun deserializeDeauthorizeDataShareOperationBody(builder: DeauthorizeDataShareResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val DEAUTHORIZEDATASHARE_RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DeauthorizeDataShareResult"))

    // Describes only the outer response element, whose single expected child is the result
    // wrapper.
    val DESCRIPTOR_0 = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeauthorizeDataShareResponse"))
        field(DEAUTHORIZEDATASHARE_RESULT_DESCRIPTOR)
    }

    // The result fields are wrapped in a DeauthorizeDataShareResult element inside the response envelope
    val wrapper = deserializer.deserializeStruct(DESCRIPTOR_0)
    // The first child must be the result element; for example, an envelope holding only other
    // elements, or nothing, fails here instead of yielding an empty response.
    if (wrapper.findNextFieldIndex() != DEAUTHORIZEDATASHARE_RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap DeauthorizeDataShare response")
    }

    val ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AllowPubliclyAccessibleConsumers"))
    val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DataShareArn"))
    val DATASHAREASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DataShareAssociations"))
    val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ManagedBy"))
    val PRODUCERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProducerArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DeauthorizeDataShareResult"))
        field(ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR)
        field(DATASHAREARN_DESCRIPTOR)
        field(DATASHAREASSOCIATIONS_DESCRIPTOR)
        field(MANAGEDBY_DESCRIPTOR)
        field(PRODUCERARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order they appear; findNextFieldIndex returns null when the
        // struct ends, which breaks the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR.index -> builder.allowPubliclyAccessibleConsumers = deserializeBoolean()
                DATASHAREARN_DESCRIPTOR.index -> builder.dataShareArn = deserializeString()
                DATASHAREASSOCIATIONS_DESCRIPTOR.index ->
                    builder.dataShareAssociations =
                        deserializer.deserializeList(DATASHAREASSOCIATIONS_DESCRIPTOR) {
                            val col = mutableListOf<DataShareAssociation>()
                            while (hasNextElement()) {
                                // Elements marked as having no value are consumed by
                                // deserializeNull and not added, so a list of three entries with
                                // one nil yields two associations.
                                if (nextHasValue()) {
                                    val el = deserializeDataShareAssociationDocument(deserializer)
                                    col.add(el)
                                    continue
                                }
                                deserializeNull()
                            }
                            col
                        }
                MANAGEDBY_DESCRIPTOR.index -> builder.managedBy = deserializeString()
                PRODUCERARN_DESCRIPTOR.index -> builder.producerArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
