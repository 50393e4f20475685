/*
 * Turns the service's XML replies for the batch cluster-snapshot delete call into either a thrown
 * exception or a filled response builder. The error path reads the whole body once, then passes a
 * copied call holding those bytes to a specific fault deserializer or falls back to a generic
 * RedshiftException, attaching error metadata before throwing. The success path enters the outer
 * response element, checks that the result element comes next, then reads the Errors and Resources
 * lists from it into the builder.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.BatchDeleteClusterSnapshotsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.SnapshotErrorMessage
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

internal suspend fun throwBatchDeleteClusterSnapshotsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here so the same bytes can be parsed for the error code and then
    // read again by a fault deserializer.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered payload, so the fault deserializer below reads the
    // bytes already taken rather than the consumed stream.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload throws IllegalStateException, which the catch below turns into a
        // RedshiftException with that cause.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "BatchDeleteRequestSizeExceeded" selects the dedicated fault; any other
    // code goes to the generic exception carrying the parsed message.
    val error = when (errorDetails.code) {
        "BatchDeleteRequestSizeExceeded" -> BatchDeleteRequestSizeExceededFaultDeserializer().deserialize(context, wrappedCall)
        // fallback case, unrecognized errorCode
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so both the specific and the fallback
    // error carry the parsed details.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

/**
 * Only members present in the XML are assigned; absent lists leave the builder's fields unchanged.
 */
internal fun deserializeBatchDeleteClusterSnapshotsOperationBody(builder: BatchDeleteClusterSnapshotsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // need to unwrap outer result element
    val BATCH_DELETE_CLUSTER_SNAPSHOTS_RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("BatchDeleteClusterSnapshotsResult"))

    val BATCH_DELETE_CLUSTER_SNAPSHOTS_RESPONSE_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("BatchDeleteClusterSnapshotsResponse"))
        field(BATCH_DELETE_CLUSTER_SNAPSHOTS_RESULT_DESCRIPTOR)
    }
    val wrapper = deserializer.deserializeStruct(BATCH_DELETE_CLUSTER_SNAPSHOTS_RESPONSE_OBJ_DESCRIPTOR)
    // The first field inside the outer element must be the result element; any other field, or
    // none, fails deserialization.
    if (wrapper.findNextFieldIndex() != BATCH_DELETE_CLUSTER_SNAPSHOTS_RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap BatchDeleteClusterSnapshots response")
    }

    // Deserialize the wrapped Result struct
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Errors"), XmlCollectionName("SnapshotErrorMessage"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Resources"), XmlCollectionName("String"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("BatchDeleteClusterSnapshotsResult"))
        field(ERRORS_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
    }
    // Fields are read until findNextFieldIndex returns null; if a list appears twice, the later
    // one replaces the earlier in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col = mutableListOf<SnapshotErrorMessage>()
                        // Null entries are consumed and dropped, so three elements with one null
                        // yield a list of two.
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el = if (nextHasValue()) { deserializeSnapshotErrorMessageDocument(deserializer) } else { deserializeNull(); continue }
                            col.add(el)
                        }
                        col
                    }
                RESOURCES_DESCRIPTOR.index -> builder.resources =
                    deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                        val col = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col.add(el)
                        }
                        col
                    }
                // A null index means the result struct has no more fields.
                null -> break@loop
                else -> skipValue() // Unknown member
            }
        }
    }
}
