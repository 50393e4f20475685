/*
 * Turns a CreateClusterParameterGroup HTTP response into either a thrown Redshift exception or a
 * filled response builder. The error path reads the whole body once and wraps the response and
 * call around those bytes, so each fault deserializer can read them again. It then parses the
 * error code and picks a fault type by that code. The success path unwraps the
 * CreateClusterParameterGroupResponse element, then reads the CreateClusterParameterGroupResult
 * element inside it, handing its ClusterParameterGroup child to
 * deserializeClusterParameterGroupDocument.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateClusterParameterGroupResponse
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

internal suspend fun throwCreateClusterParameterGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so every later read goes through payload or the wrapped
    // response rather than the original call.response.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null payload fails this check with IllegalStateException, which the catch below turns
        // into a RedshiftException just like any other parse failure.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No error details could be read on this path, so only the response metadata is attached,
        // with null in place of the details.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes not matched below fall back to a plain RedshiftException carrying the parsed message,
    // so an unknown code still surfaces as a Redshift error.
    val e = when (errorDetails.code) {
        "ClusterParameterGroupAlreadyExists" -> ClusterParameterGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "TagLimitExceededFault" -> TagLimitExceededFaultDeserializer().deserialize(context, wrappedCall)
        "ClusterParameterGroupQuotaExceeded" -> ClusterParameterGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall)

        else -> RedshiftException(
            message = errorDetails.message
        )
    }
    // Metadata is attached to the typed faults and to the fallback alike before the exception is
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
internal fun deserializeCreateClusterParameterGroupOperationBody(builder : CreateClusterParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val rootDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateClusterParameterGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateClusterParameterGroupResponse"))
        field(rootDescriptor)
    }

    // the result element is wrapped in the response element
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field must be the result element; if none is found, or a different one comes
    // first, parsing stops with DeserializationException.
    if (wrapper.findNextFieldIndex() != rootDescriptor.index) throw DeserializationException("failed to unwrap CreateClusterParameterGroup response")

    val CLUSTERPARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ClusterParameterGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("CreateClusterParameterGroupResult"))
        field(CLUSTERPARAMETERGROUP_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null. Unknown elements are skipped, and a
    // repeated ClusterParameterGroup overwrites the earlier value. If the element is absent, the
    // builder field stays unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERPARAMETERGROUP_DESCRIPTOR.index -> {
                    // The nested reader uses the same deserializer, so it advances the shared read
                    // position past the group element.
                    builder.clusterParameterGroup = deserializeClusterParameterGroupDocument(deserializer)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
