/*
 * Turns a DescribeEndpointAccess HTTP response into either a thrown Redshift exception or filled
 * fields on a response builder. On the error path the body is read once and re-wrapped so typed
 * fault deserializers can read it again. The XML error code then picks a fault deserializer, with
 * a generic RedshiftException as fallback. On the success path the outer
 * DescribeEndpointAccessResponse element is opened, and its first child must be
 * DescribeEndpointAccessResult. The endpoint list and marker are then read from that child into
 * the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeEndpointAccessResponse
import aws.sdk.kotlin.services.redshift.model.EndpointAccess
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

internal suspend fun throwDescribeEndpointAccessError(context: ExecutionContext, call: HttpCall): Nothing {
    val body = call.response.body.readAll()
    // The copied call carries the bytes already read, so the fault deserializers below get a
    // readable body instead of an already consumed one.
    val wrappedCall = call.copy(response = call.response.withPayload(body))

    val errorDetails = try {
        // A null body throws here and is caught below, so callers always see a RedshiftException
        // with the original failure as its cause.
        checkNotNull(body) { "unable to parse error from empty response"}
        parseRestXmlErrorResponse(body)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    // Any code not listed, including a missing one, yields a plain RedshiftException carrying only
    // the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "EndpointNotFound" -> EndpointNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall)

        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, typed or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeDescribeEndpointAccessOperationBody(builder: DescribeEndpointAccessResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val ROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeEndpointAccessResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeEndpointAccessResponse"))
        field(ROOT_DESCRIPTOR)
    }

    // unwrap the result element
    val unwrap = deserializer.deserializeStruct(wrapperDescriptor)
    // The outer element must contain the result element first; if none is found, or another comes
    // first, parsing stops with a DeserializationException.
    if (unwrap.findNextFieldIndex() != ROOT_DESCRIPTOR.index) throw DeserializationException("failed to unwrap DescribeEndpointAccess response")

    val ENDPOINTACCESSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EndpointAccessList"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DescribeEndpointAccessResult"))
        field(ENDPOINTACCESSLIST_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; unknown elements are skipped, and the loop ends only
        // when no further field is found.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENDPOINTACCESSLIST_DESCRIPTOR.index -> builder.endpointAccessList =
                    deserializer.deserializeList(ENDPOINTACCESSLIST_DESCRIPTOR) {
                        val col = mutableListOf<EndpointAccess>()
                        while (hasNextElement()) {
                            // Nil list members are consumed and dropped, so three entries with one
                            // nil produce a list of two.
                            val el = if (nextHasValue()) { deserializeEndpointAccessDocument(deserializer) } else { deserializeNull(); continue }
                            col.add(el)
                        }
                        col
                    }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
