/*
 * Turns the HTTP result of the ResetClusterParameterGroup call into a response object or a thrown
 * exception. deserialize checks the status first; a non-success status goes to
 * throwResetClusterParameterGroupError, which parses the XML error code and throws a matching
 * fault or a generic RedshiftException. On success the body bytes go to
 * deserializeResetClusterParameterGroupOperationBody, which unwraps the response and result
 * elements and copies the group name and status into the builder shared with deserialize, which
 * then builds the response.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.ResetClusterParameterGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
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

public class ResetClusterParameterGroupOperationDeserializer : HttpDeserialize<ResetClusterParameterGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResetClusterParameterGroupResponse {
        val builder = ResetClusterParameterGroupResponse.Builder()
        // throwResetClusterParameterGroupError returns Nothing, so the body below is read only for
        // a success status.
        if (!call.response.status.isSuccess()) {
            throwResetClusterParameterGroupError(context, call)
        }

        // A null body skips parsing and yields a response with no fields set.
        call.response.body.readAll()?.let {
            deserializeResetClusterParameterGroupOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwResetClusterParameterGroupError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The wrapped response carries the bytes already read, so the fault deserializers below are
    // given the payload again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here and is turned, like any parse failure, into the
        // RedshiftException below with the original exception as its cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            // No error details exist yet, so null is passed and only the response metadata is
            // attached.
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The parsed code picks the exception type; for example, code
    // InvalidClusterParameterGroupState builds that fault from the same payload, while any code
    // not listed falls to a plain RedshiftException with the parsed message.
    when (errorDetails.code) {
        "ClusterParameterGroupNotFound" -> {
            val deserializer = ClusterParameterGroupNotFoundFaultDeserializer()
            val e = deserializer.deserialize(context, wrappedCall)
            // Metadata is attached after the fault is deserialized and before it is thrown.
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        "InvalidClusterParameterGroupState" -> {
            val deserializer = InvalidClusterParameterGroupStateFaultDeserializer()
            val e = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }

        else -> {
            val e = RedshiftException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

private fun deserializeResetClusterParameterGroupOperationBody(builder: ResetClusterParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload, false)

    val ResetClusterParameterGroupResponse_ResetClusterParameterGroupResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResetClusterParameterGroupResult"))

    // The result is wrapped in <ResetClusterParameterGroupResponse><ResetClusterParameterGroupResult>
    val ResetClusterParameterGroupResponse_Unwrapped_OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("ResetClusterParameterGroupResponse"))
        field(ResetClusterParameterGroupResponse_ResetClusterParameterGroupResultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(ResetClusterParameterGroupResponse_Unwrapped_OBJ_DESCRIPTOR)
    // The first child of the response element must be the result element; any other child, or
    // none, fails here instead of reading the wrong element.
    if (wrapper.findNextFieldIndex() != ResetClusterParameterGroupResponse_ResetClusterParameterGroupResultDescriptor.index) {
        throw DeserializationException("failed to unwrap ResetClusterParameterGroup response")
    }
    val ParameterGroup_ParameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterGroupName"))
    val ParameterGroup_ParameterGroupStatusDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterGroupStatus"))

    val ParameterGroup_OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("ResetClusterParameterGroupResult"))
        field(ParameterGroup_ParameterGroupNameDescriptor)
        field(ParameterGroup_ParameterGroupStatusDescriptor)
    }
    // The same deserializer now reads inside the result element that the wrapper check stopped on,
    // which is why this descriptor is named after that element.
    deserializer.deserializeStruct(ParameterGroup_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ParameterGroup_ParameterGroupNameDescriptor.index -> builder.parameterGroupName = deserializeString()
                ParameterGroup_ParameterGroupStatusDescriptor.index -> builder.parameterGroupStatus = deserializeString()
                // Null ends the loop once the result element has no more children; a missing name
                // or status leaves that builder field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
