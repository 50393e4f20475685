/*
 * Turns a RestoreTableFromClusterSnapshot HTTP response into either a thrown exception or fields
 * on the response builder. On the error path the whole body is read once, the response is rebuilt
 * around those bytes, the XML error code is parsed, and the matching fault deserializer builds the
 * exception. On the success path the XML is entered through the outer response element and its
 * result element before the result's fields are read.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RestoreTableFromClusterSnapshotResponse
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

internal suspend fun throwRestoreTableFromClusterSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so the call is rebuilt with the buffered bytes so each
    // fault deserializer can read the body again from wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null body fails this check and is caught below, so an empty error response becomes a
        // generic RedshiftException with no parsed error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Codes are matched exactly; any code not listed, including an unknown one, falls back to a
    // plain RedshiftException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "ClusterSnapshotNotFound" -> ClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InProgressTableRestoreQuotaExceededFault" -> InProgressTableRestoreQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidClusterSnapshotState" -> InvalidClusterSnapshotStateFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidTableRestoreArgument" -> InvalidTableRestoreArgumentFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> RedshiftException(errorDetails.message)
    }

    // Unlike the parse-failure branch, which passes null, the parsed error details are attached
    // here along with the response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRestoreTableFromClusterSnapshotOperationBody(builder: RestoreTableFromClusterSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // deserialize the wrapper struct for this operation
    val RESTORETABLEFROMCLUSTERSNAPSHOTRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RestoreTableFromClusterSnapshotResult"))

    // This descriptor only describes the outer response element, which must contain the result
    // element as a struct field.
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RestoreTableFromClusterSnapshotResponse"))
        field(RESTORETABLEFROMCLUSTERSNAPSHOTRESULT_DESCRIPTOR)
    }

    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first field found inside the wrapper must be the result element, or deserialization
    // stops with an exception; the same deserializer then continues inside that element.
    if (wrapper.findNextFieldIndex() != RESTORETABLEFROMCLUSTERSNAPSHOTRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap RestoreTableFromClusterSnapshot response")
    }

    val TABLERESTORESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TableRestoreStatus"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("RestoreTableFromClusterSnapshotResult"))
        field(TABLERESTORESTATUS_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null; unrecognised elements are skipped,
    // and a repeated TableRestoreStatus overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TABLERESTORESTATUS_DESCRIPTOR.index -> builder.tableRestoreStatus = deserializeTableRestoreStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
