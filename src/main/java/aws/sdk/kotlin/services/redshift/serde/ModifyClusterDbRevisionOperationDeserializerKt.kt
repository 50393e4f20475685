/*
 * Holds the two body handlers for ModifyClusterDbRevision. One turns an awsQuery XML error
 * response into a thrown exception; the other reads the Cluster element of a successful response
 * into the response builder. Both work on the raw payload bytes passed in by the operation
 * deserializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterDbRevisionResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwModifyClusterDbRevisionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response, and the call is copied, so that the fault
    // deserializers below receive a call whose response carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload throws IllegalStateException here, which the catch turns into a generic
        // RedshiftException with response metadata but null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Known codes map to dedicated faults; for example "ClusterOnLatestRevision" yields the
    // ClusterOnLatestRevisionFaultDeserializer result, and any other code falls back to a plain
    // RedshiftException with the parsed message.
    val exception = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterOnLatestRevision" -> ClusterOnLatestRevisionFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeModifyClusterDbRevisionOperationBody(builder: ModifyClusterDbRevisionResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "ModifyClusterDbRevision")

    while (true) {
        // Each tag is dropped after it is handled, matched or not, and the function returns once
        // nextTag yields null.
        val curr = unwrapped.nextTag() ?: return
        if (curr.tagName == "Cluster") {
            builder.cluster = deserializeClusterDocument(curr)
        }
        curr.drop()
    }
}
