/*
 * Handles both outcomes of a DeleteCluster call. throwDeleteClusterError parses an awsQuery error
 * body and throws a RedshiftException chosen by its error code.
 * deserializeDeleteClusterOperationBody reads a success body into the response builder. Both take
 * the raw payload that the deserializer class passes in.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteClusterResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDeleteClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload and any parse failure both end in the catch, which throws a generic
    // RedshiftException wrapping the cause, with response metadata but null error details.
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Five listed codes map to their typed fault deserializers, each given wrappedCall and the
    // payload; any other code yields a plain RedshiftException carrying the parsed message.
    val ex: RedshiftException = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSnapshotAlreadyExists" -> ClusterSnapshotAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRetentionPeriodFault" -> InvalidRetentionPeriodFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSnapshotQuotaExceeded" -> ClusterSnapshotQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteClusterOperationBody(builder: DeleteClusterResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val reader = root.unwrapAwsQueryResponse("DeleteCluster")
    // Reads child tags until nextTag returns null; only a Cluster tag is decoded, any other tag is
    // ignored, and drop is called on every tag before the next read.
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "Cluster" -> builder.cluster = deserializeClusterDocument(tag)
        }
        tag.drop()
    }
}
