/*
 * Turns a DescribeClusterParameterGroups HTTP response into either a thrown Redshift exception or
 * a filled response builder. On the error path, the body is read once, parsed as an XML error, and
 * dispatched on its code to a specific fault deserializer or a generic exception. On the success
 * path, the outer DescribeClusterParameterGroupsResponse element is unwrapped first, and then the
 * Marker and ParameterGroups fields are read from the result element.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroup
import aws.sdk.kotlin.services.redshift.model.DescribeClusterParameterGroupsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDescribeClusterParameterGroupsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes are read fully here and re-attached as the response payload, so the per-code
    // deserializers below can read the body again through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails:ErrorDetails = try {
        // An empty body makes checkNotNull throw, and the catch below turns that into a
        // RedshiftException whose error details are null.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure is wrapped with its cause, and only response-level metadata is
        // attached, because no error code is known.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails = null)
        }
    }

    // dispatch based on error code
    val ex = when (errorDetails.code) {
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is attached to every exception, including the generic fallback built from the error
    // message for unrecognised codes.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeClusterParameterGroupsOperationBody(builder: DescribeClusterParameterGroupsResponse.Builder, payload: ByteArray) {

        val deserializer = XmlDeserializer(payload)
        // Describes the result element nested inside the outer response element.
        val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeClusterParameterGroupsResult"))
    val DESERIALIZER_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeClusterParameterGroupsResponse"))
        field(RESULT_DESCRIPTOR)
    }
    // the result struct must be the first field of the response wrapper
    val deserializerUnwrapper = deserializer.deserializeStruct(DESERIALIZER_OBJ_DESCRIPTOR)
    // Fails if the first child of the wrapper is missing (null index) or is some other element
    // than the result.
    if (deserializerUnwrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap DescribeClusterParameterGroups response")
    }

            val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
        val PARAMETERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ParameterGroups"), XmlCollectionName("ClusterParameterGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("DescribeClusterParameterGroupsResult"))
        field(MARKER_DESCRIPTOR)
        field(PARAMETERGROUPS_DESCRIPTOR)
    }
    // Reads the result element's children from the same deserializer that the unwrap step
    // advanced.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@ while (true) {
        // Fields are matched by descriptor index, in any order, until no field is left.
        when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // Assigns a newly built list, so an empty ParameterGroups element yields an empty
                // list rather than null.
                PARAMETERGROUPS_DESCRIPTOR.index -> builder.parameterGroups =
                deserializer.deserializeList(PARAMETERGROUPS_DESCRIPTOR) {
                    val col = mutableListOf<ClusterParameterGroup>()
                    while (hasNextElement()) {
                        // Nil members are consumed and dropped. For example, three members with
                        // one nil give a list of two groups.
                        val el = if (nextHasValue()) {
                                deserializeClusterParameterGroupDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                        col.add(el)
                    }
                    col
                }
                // A null index means the result element has no more children.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
