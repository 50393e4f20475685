/*
 * Turns the HTTP response of a Redshift DescribeEndpointAuthorization call into either a filled
 * response builder or a thrown exception. On failure, the error function reads the whole body once
 * and rebuilds the call around those bytes, so that fault deserializers can read them again. It
 * then parses the XML error and picks an exception by its code. On success, the body function
 * first steps into the DescribeEndpointAuthorizationResponse wrapper element, then reads the
 * result element's fields into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeEndpointAuthorizationResponse
import aws.sdk.kotlin.services.redshift.model.EndpointAuthorization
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
 * Never returns normally; every path ends in a throw.
 */
private suspend fun throwDescribeEndpointAuthorizationError(context: ExecutionContext, call: HttpCall): Nothing  {
    val payload = call.response.body.readAll()
    // The original body stream is consumed by readAll, so wrappedResponse and wrappedCall carry
    // the buffered bytes for everything below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises IllegalStateException here, which the catch turns into a
        // RedshiftException like any other parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No error code could be parsed, so the metadata is set with null error details and the
        // parse failure is attached as the cause.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // For example, code "ClusterNotFound" throws the fault built by
    // ClusterNotFoundFaultDeserializer, while any code not listed falls to a plain
    // RedshiftException carrying the parsed message.
    when (errorDetails.code) {
        "ClusterNotFound" -> {
            val deserializer = ClusterNotFoundFaultDeserializer()
            throw deserializer.deserialize(context, wrappedCall).also {
                // Metadata is attached to the exception before it is thrown, so callers see the
                // request details and error code on it.
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        "UnsupportedOperation" -> {
            val deserializer = UnsupportedOperationFaultDeserializer()
            throw deserializer.deserialize(context, wrappedCall).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
        else -> throw RedshiftException(errorDetails.message).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
    }
}

/**
 * Fields missing from the XML leave the builder's existing values untouched.
 */
private fun deserializeDescribeEndpointAuthorizationOperationBody(builder: DescribeEndpointAuthorizationResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val DESCRIBEENDPOINTAUTHORIZATIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeEndpointAuthorizationResult"))
    // The result is wrapped in a DescribeEndpointAuthorizationResponse element that must be stepped into first
    val wrapper = deserializer.deserializeStruct(SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeEndpointAuthorizationResponse"))
        field(DESCRIBEENDPOINTAUTHORIZATIONRESULT_DESCRIPTOR)
    })
    // This fails both when the wrapper has no child and when its first child is some other
    // element.
    if (wrapper.findNextFieldIndex() != DESCRIBEENDPOINTAUTHORIZATIONRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap DescribeEndpointAuthorization response")
    }

    val ENDPOINTAUTHORIZATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EndpointAuthorizationList"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String, XmlSerialName("Marker")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DescribeEndpointAuthorizationResult"))
        field(ENDPOINTAUTHORIZATIONLIST_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads children until findNextFieldIndex returns null, and skips elements it does not
        // know.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated EndpointAuthorizationList element replaces the earlier list rather
                // than appending to it.
                ENDPOINTAUTHORIZATIONLIST_DESCRIPTOR.index -> builder.endpointAuthorizationList =
                    deserializer.deserializeList(ENDPOINTAUTHORIZATIONLIST_DESCRIPTOR) {
                        val col = mutableListOf<EndpointAuthorization>()
                        while (hasNextElement()) {
                            // Null entries are consumed but not added to the list
                            val el = if (nextHasValue()) { deserializeEndpointAuthorizationDocument(deserializer) } else { deserializeNull(); continue }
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
