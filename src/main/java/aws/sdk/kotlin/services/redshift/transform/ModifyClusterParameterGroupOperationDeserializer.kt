/*
 * Turns the HTTP response of a ModifyClusterParameterGroup call into either a thrown exception or
 * values on a response builder. The error path reads the whole body once and re-wraps the response
 * and call around that buffered payload. It then parses the XML error code and throws a matching
 * typed fault, or a generic RedshiftException, each carrying error metadata. The success path
 * first unwraps the outer ModifyClusterParameterGroupResponse element to reach the Result element,
 * then copies its two string fields into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyClusterParameterGroupResponse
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

internal suspend fun throwModifyClusterParameterGroupError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body stream can be consumed only once, so it is buffered here and the wrapped response
    // and call hand this same payload to the fault deserializers below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises an exception inside the try, so it ends in the catch: a
        // RedshiftException with response metadata but no parsed error details.
        val payload = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Each known code gets its own fault deserializer, which reads the buffered wrapped call; any
    // other code, for example "Throttling", falls to the generic exception built from the parsed
    // message.
    when (errorDetails.code) {
        "ClusterParameterGroupNotFound" -> {
            val deserializer = ClusterParameterGroupNotFoundFaultDeserializer()
            val baseException = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "InvalidClusterParameterGroupState" -> {
            val deserializer = InvalidClusterParameterGroupStateFaultDeserializer()
            val baseException = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        else -> {
            val baseException = RedshiftException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeModifyClusterParameterGroupOperationBody(builder: ModifyClusterParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    
    // deserialize wrapped document from the awsQuery result member
    val resultDescriptor = SdkFieldDescriptor(
        SerialKind.Struct,
        XmlSerialName("ModifyClusterParameterGroupResult")
    )

    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyClusterParameterGroupResponse"))
        field(resultDescriptor)
    }

    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first element inside the wrapper must be the Result member; if another element comes
    // first, or none at all, parsing stops here instead of reading fields from the wrong element.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap ModifyClusterParameterGroup response")
    }

    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterGroupName"))
    val PARAMETERGROUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterGroupStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("ModifyClusterParameterGroupResult"))
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PARAMETERGROUPSTATUS_DESCRIPTOR)
    }

    // Reuses the same deserializer, which the wrapper step above left positioned at the Result
    // element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PARAMETERGROUPNAME_DESCRIPTOR.index -> builder.parameterGroupName = deserializeString()
                PARAMETERGROUPSTATUS_DESCRIPTOR.index -> builder.parameterGroupStatus = deserializeString()
                // A null index means the Result element has no more fields, which ends the loop;
                // unrecognised elements go to skipValue, so extra fields do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
