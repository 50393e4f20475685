/*
 * Turns a CreateClusterSnapshot HTTP response into a thrown exception or a filled response
 * builder. For an error, the body is read once and put back onto a copy of the call so that the
 * per-code fault deserializers can read it again. The error code from that body then picks a fault
 * type, and unknown codes fall back to a generic RedshiftException. For a success, the XML is
 * unwrapped from the CreateClusterSnapshotResponse element to its CreateClusterSnapshotResult
 * child, and only the Snapshot field is read from it.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateClusterSnapshotResponse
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

internal suspend fun throwCreateClusterSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // This reads the whole body stream, so later readers need the bytes re-attached rather than
    // the original response.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    // The fault deserializers below get this copy, because the body of the original call has
    // already been consumed.
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        // A null payload throws IllegalStateException, which is caught below, so an empty error
        // body is reported the same way as unparseable XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // No error details exist yet because parsing failed, so only the response-derived metadata
        // is attached.
        setAseErrorMetadata(err, responseWithPayload, null)
        throw err
    }
    // The code string is matched exactly; for example "ClusterNotFound" yields the
    // ClusterNotFoundFault deserializer, while an unlisted code keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, callWithPayload)
        "TagLimitExceededFault" -> aws.sdk.kotlin.services.redshift.transform.TagLimitExceededFaultDeserializer().deserialize(context, callWithPayload)
        "ClusterSnapshotAlreadyExists" -> ClusterSnapshotAlreadyExistsFaultDeserializer().deserialize(context, callWithPayload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, callWithPayload)
        "InvalidTagFault" -> aws.sdk.kotlin.services.redshift.transform.InvalidTagFaultDeserializer().deserialize(context, callWithPayload)
        "InvalidRetentionPeriodFault" -> aws.sdk.kotlin.services.redshift.transform.InvalidRetentionPeriodFaultDeserializer().deserialize(context, callWithPayload)
        "ClusterSnapshotQuotaExceeded" -> ClusterSnapshotQuotaExceededFaultDeserializer().deserialize(context, callWithPayload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeCreateClusterSnapshotOperationBody(builder: CreateClusterSnapshotResponse.Builder, payload: ByteArray) {
    val reader = XmlDeserializer(payload)

    val CREATE_CLUSTER_SNAPSHOT_RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateClusterSnapshotResult"))
    val CREATE_CLUSTER_SNAPSHOT_RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateClusterSnapshotResponse"))

        field(CREATE_CLUSTER_SNAPSHOT_RESULT_DESCRIPTOR)
    }
    // the first field of the response wrapper must be the result element
    val wrapper = reader.deserializeStruct(CREATE_CLUSTER_SNAPSHOT_RESPONSE_DESCRIPTOR)
    // Any element other than the result, or no element at all, ends deserialization with an
    // exception before the body fields are read.
    if (wrapper.findNextFieldIndex() != CREATE_CLUSTER_SNAPSHOT_RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap CreateClusterSnapshot response")
    }
    val SNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Snapshot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("CreateClusterSnapshotResult"))

        field(SNAPSHOT_DESCRIPTOR)
    }
    // Fields are read until findNextFieldIndex returns null; if Snapshot appears more than once,
    // the last one read replaces earlier values.
    reader.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SNAPSHOT_DESCRIPTOR.index -> {
                    builder.snapshot = deserializeSnapshotDocument(reader)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
