/*
 * Turns a DisassociateDataShareConsumer HTTP reply into either a thrown exception or filled
 * response builder fields. The error path reads the whole body once and parses the XML error code.
 * It then throws a typed fault or a generic RedshiftException, each carrying error metadata. The
 * success path first enters the response wrapper element and checks that the result element comes
 * first. It then reads the result struct's fields into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DataShareAssociation
import aws.sdk.kotlin.services.redshift.model.DisassociateDataShareConsumerResponse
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

internal suspend fun throwDisassociateDataShareConsumerError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can only be read once, so it is read here in full and re-attached via withPayload;
    // the typed deserializers below read the copied call, not the consumed original.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = run {
        try {
            // An empty body makes error() throw, which lands in the catch below like any XML parse
            // failure.
            payload?.let { parseRestXmlErrorResponse(it) } ?: error("unable to parse error from empty response")
        } catch (ex: Exception) {
            // Parse failures keep the original exception as the cause, and metadata is set with
            // null error details because no code or message was recovered.
            val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            setAseErrorMetadata(e, wrappedResponse, null)
            throw e
        }
    }
    when {
        // The parsed error code picks the exception type; every branch throws, which is why the
        // function's return type is Nothing.
        errorDetails.code == "InvalidDataShareFault" -> {
            val deserializer = InvalidDataShareFaultDeserializer()
            val e = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        errorDetails.code == "InvalidNamespaceFault" -> {
            val deserializer = InvalidNamespaceFaultDeserializer()
            val e = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            // Codes with no dedicated deserializer fall back to a generic exception carrying only
            // the parsed message.
            val e = RedshiftException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeDisassociateDataShareConsumerOperationBody(builder: DisassociateDataShareConsumerResponse.Builder, payload: ByteArray)  {
    val deserializer = XmlDeserializer(payload)
    // the result struct is wrapped in a response element that has to be entered first
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DisassociateDataShareConsumerResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("DisassociateDataShareConsumerResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // Only the first field under the wrapper is checked. If it is not the result element, or there
    // is none (null index), parsing stops with a DeserializationException.
    val unwrappedField = wrapper.findNextFieldIndex()
    if (unwrappedField != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap DisassociateDataShareConsumer response")
    }

    val allowPubliclyAccessibleConsumersDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AllowPubliclyAccessibleConsumers"))
    val dataShareArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DataShareArn"))
    val dataShareAssociationsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DataShareAssociations"))
    val managedByDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ManagedBy"))
    val producerArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ProducerArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DisassociateDataShareConsumerResult"))
        field(allowPubliclyAccessibleConsumersDescriptor)
        field(dataShareArnDescriptor)
        field(dataShareAssociationsDescriptor)
        field(managedByDescriptor)
        field(producerArnDescriptor)
    }
    // Fields are read in whatever order they appear until findNextFieldIndex returns null. A field
    // that appears twice overwrites the earlier builder value.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                allowPubliclyAccessibleConsumersDescriptor.index -> builder.allowPubliclyAccessibleConsumers = deserializeBoolean()
                dataShareArnDescriptor.index -> builder.dataShareArn = deserializeString()
                dataShareAssociationsDescriptor.index -> builder.dataShareAssociations = deserializer.deserializeList(dataShareAssociationsDescriptor) {
                    val col = mutableListOf<DataShareAssociation>()
                    while(hasNextElement()) {
                        // Null entries are consumed with deserializeNull and then dropped. A list
                        // of three elements with one null ends up with two associations.
                        val el = runCatching { if (nextHasValue()) { deserializeDataShareAssociationDocument(deserializer) } else { deserializeNull(); null } }.getOrThrow()
                        if (el != null) { col.add(el) }
                    }
                    col
                }
                managedByDescriptor.index -> builder.managedBy = deserializeString()
                producerArnDescriptor.index -> builder.producerArn = deserializeString()
                null -> break // end of struct
                else -> skipValue() // encountered unknown field, skip
            }
        }
    }
}
