/*
 * Handles both outcomes of a CreateClusterSecurityGroup call. On failure,
 * throwCreateClusterSecurityGroupError reads the whole body, parses its error code and throws a
 * typed Redshift exception with error metadata attached. On success,
 * deserializeCreateClusterSecurityGroupOperationBody moves one XmlDeserializer through the
 * response envelope and then the result element, copying the cluster security group into the
 * response builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateClusterSecurityGroupResponse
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

internal suspend fun throwCreateClusterSecurityGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body, so the response is rebuilt around the bytes already read, and the
    // copied call is what the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null payload makes checkNotNull throw, and the catch below turns that into a
        // RedshiftException just as it does for any parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // A known code picks its own deserializer; for example "QuotaExceeded.ClusterSecurityGroup"
    // yields the cluster security group quota fault. Any other code falls back to a plain
    // RedshiftException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ClusterSecurityGroupAlreadyExists" -> ClusterSecurityGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "TagLimitExceededFault" -> TagLimitExceededFaultDeserializer().deserialize(context, wrappedCall)
        "QuotaExceeded.ClusterSecurityGroup" -> ClusterSecurityGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so both known and fallback errors
    // carry the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateClusterSecurityGroupOperationBody(builder: CreateClusterSecurityGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // the result element is wrapped in the response envelope
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateClusterSecurityGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateClusterSecurityGroupResponse"))
        field(resultDescriptor)
    }

    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field inside the envelope must be the result element; anything else, or no field
    // at all, stops the read before the result is parsed.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap CreateClusterSecurityGroup response")
    }

    val CLUSTERSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ClusterSecurityGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("CreateClusterSecurityGroupResult"))
        field(CLUSTERSECURITYGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null. Unrecognized elements are
        // skipped, so extra XML does not fail the call, and a missing ClusterSecurityGroup leaves
        // that builder field as it was.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERSECURITYGROUP_DESCRIPTOR.index -> builder.clusterSecurityGroup = deserializeClusterSecurityGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
