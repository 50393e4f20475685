/*
 * Turns a RejectDataShare HTTP reply into either a thrown Redshift exception or a filled
 * RejectDataShareResponse builder. On failure, throwRejectDataShareError buffers the body, parses
 * the XML error code and message, and throws a specific or a generic exception. On success,
 * deserializeRejectDataShareOperationBody steps through the outer response element into the result
 * element, then reads its children by field descriptor into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DataShareAssociation
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RejectDataShareResponse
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

internal suspend fun throwRejectDataShareError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is buffered here so it can be parsed below and then read again by the specific
    // fault deserializer through wrappedCall.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // A null body counts as a parse failure and ends in the catch block below.
        val payload = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic exception that keeps the cause; its metadata gets no
        // error details because none could be read.
        val exception = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .also {
                setAseErrorMetadata(it, response, null)
            }

        throw exception
    }

    // Only this code has its own exception type; every other code, known or not, falls through to
    // the generic exception with the parsed message.
    if (errorDetails.code == "InvalidDataShareFault") {
        // It gets wrappedCall rather than call because the original body stream was already
        // consumed above.
        val exception = InvalidDataShareFaultDeserializer().deserialize(context, wrappedCall)
            .also { setAseErrorMetadata(it, response, errorDetails) }
        throw exception
    }

    val exception = RedshiftException(errorDetails.message)
        .also {
            setAseErrorMetadata(it, response, errorDetails)
        }

    throw exception
}

internal fun deserializeRejectDataShareOperationBody(builder: RejectDataShareResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The wrapper descriptor has this as its only field, so the index check below passes only when
    // the result element comes first.
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RejectDataShareResult"))
    val OBJ_DESCRIPTOR_1 = SdkObjectDescriptor.build {
        trait(XmlSerialName("RejectDataShareResponse"))
        field(RESULT_DESCRIPTOR)
    }

    // Step into the <RejectDataShareResult> wrapper element before reading the fields
    val wrapper = deserializer.deserializeStruct(OBJ_DESCRIPTOR_1)
    // Any other first child, or none at all, gives a different index or null, and decoding stops
    // with an error.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap RejectDataShare response")
    }

    val ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AllowPubliclyAccessibleConsumers"))
    val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DataShareArn"))
    val DATASHAREASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DataShareAssociations"))
    val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ManagedBy"))
    val PRODUCERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProducerArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("RejectDataShareResult"))
        field(ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR)
        field(DATASHAREARN_DESCRIPTOR)
        field(DATASHAREASSOCIATIONS_DESCRIPTOR)
        field(MANAGEDBY_DESCRIPTOR)
        field(PRODUCERARN_DESCRIPTOR)
    }

    // Children may arrive in any order; each pass reads one element and dispatches on its
    // descriptor index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR.index -> builder.allowPubliclyAccessibleConsumers = deserializeBoolean()
                DATASHAREARN_DESCRIPTOR.index -> builder.dataShareArn = deserializeString()
                DATASHAREASSOCIATIONS_DESCRIPTOR.index -> builder.dataShareAssociations =
                    deserializer.deserializeList(DATASHAREASSOCIATIONS_DESCRIPTOR) {
                        val col = mutableListOf<DataShareAssociation>()
                        while (hasNextElement()) {
                            // Null entries are consumed and skipped, so the list holds only
                            // present associations, and an element with no children yields an
                            // empty list.
                            val el = if (nextHasValue()) { deserializeDataShareAssociationDocument(deserializer) } else { deserializeNull(); continue }
                            col.add(el)
                        }
                        col
                    }
                MANAGEDBY_DESCRIPTOR.index -> builder.managedBy = deserializeString()
                PRODUCERARN_DESCRIPTOR.index -> builder.producerArn = deserializeString()
                // Null means no children remain; unknown elements are skipped so extra response
                // fields don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
