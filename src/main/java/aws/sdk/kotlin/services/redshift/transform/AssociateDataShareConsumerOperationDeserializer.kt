/*
 * Turns a Redshift AssociateDataShareConsumer HTTP response into either a thrown exception or a
 * filled response builder. The error path buffers the body, parses the XML error envelope and
 * picks an exception type by its error code. The success path enters the response wrapper, checks
 * that it holds the result element, then reads each known field into the builder and skips unknown
 * ones.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AssociateDataShareConsumerResponse
import aws.sdk.kotlin.services.redshift.model.DataShareAssociation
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

/**
 * Always throws. The whole body is read once here, so everything after this must use the buffered
 * payload rather than the drained stream.
 */
internal suspend fun throwAssociateDataShareConsumerError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)

    // The per-code deserializers get this copy because the original call's body was already
    // drained above.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing body is raised as an exception here so that the catch below reports it as a
        // parse failure, the same as malformed XML.
        val payloadNotNull = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payloadNotNull)
    } catch (ex: Exception) {
        // Parse failures still carry response metadata, but with null error details because none
        // could be read.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly. For example, a code of "InvalidNamespaceFault" yields that typed
    // exception, while any unlisted code becomes a plain RedshiftException that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidDataShareFault" -> InvalidDataShareFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidNamespaceFault" -> InvalidNamespaceFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata from the parsed error is attached to whichever exception the switch produced, typed
    // or generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Sets only the fields that appear in the payload; absent ones keep whatever value the builder
 * already had.
 */
internal fun deserializeAssociateDataShareConsumerOperationBody(builder: AssociateDataShareConsumerResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The result is wrapped in an <AssociateDataShareConsumerResponse> element that has to be entered first
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AssociateDataShareConsumerResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("AssociateDataShareConsumerResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field inside the wrapper must be the result element. Anything else, including an
    // empty wrapper, aborts with an exception rather than reading the wrong element.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap AssociateDataShareConsumer response")
    }

    val ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AllowPubliclyAccessibleConsumers"))
    val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DataShareArn"))
    val DATASHAREASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DataShareAssociations"))
    val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ManagedBy"))
    val PRODUCERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProducerArn"))
    // Fields are matched by descriptor index, so a descriptor must be registered here for the loop
    // below to recognize its element.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("AssociateDataShareConsumerResult"))
        field(ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR)
        field(DATASHAREARN_DESCRIPTOR)
        field(DATASHAREASSOCIATIONS_DESCRIPTOR)
        field(MANAGEDBY_DESCRIPTOR)
        field(PRODUCERARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in document order until findNextFieldIndex returns null. A repeated field
        // overwrites the earlier value, and unrecognized elements are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWPUBLICLYACCESSIBLECONSUMERS_DESCRIPTOR.index -> builder.allowPubliclyAccessibleConsumers = deserializeBoolean()
                DATASHAREARN_DESCRIPTOR.index -> builder.dataShareArn = deserializeString()
                DATASHAREASSOCIATIONS_DESCRIPTOR.index ->
                    builder.dataShareAssociations =
                        deserializer.deserializeList(DATASHAREASSOCIATIONS_DESCRIPTOR) {
                            val col = mutableListOf<DataShareAssociation>()
                            while (hasNextElement()) {
                                // Elements with no value are consumed through deserializeNull and
                                // left out, so three entries with one empty produce a list of two.
                                val el = if (nextHasValue()) {
                                    deserializeDataShareAssociationDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                col.add(el)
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
