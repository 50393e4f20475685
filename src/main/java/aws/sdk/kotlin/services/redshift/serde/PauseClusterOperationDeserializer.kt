/*
 * Turns a PauseCluster HTTP response into a PauseClusterResponse or throws. A non-success status
 * goes to throwPauseClusterError, which parses the awsQuery error body, picks a typed fault by its
 * code and attaches error metadata before throwing. A success body is unwrapped for PauseCluster,
 * and its Cluster element is read into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PauseClusterResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class PauseClusterOperationDeserializer : HttpDeserializer.NonStreaming<PauseClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PauseClusterResponse {
        // The status check runs first, so error bodies never reach the success parser.
        // throwPauseClusterError returns Nothing, so control does not continue past this line on
        // failure.
        if (!call.response.status.isSuccess()) throwPauseClusterError(context, call, payload)
        val builder = PauseClusterResponse.Builder()
        if (payload != null) {
            deserializePauseClusterOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPauseClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read, and the call is copied with it, so
    // the fault deserializers and the metadata step get a response whose body holds this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        when (payload) {
            // A null payload raises here and is caught below, which produces a generic
            // RedshiftException with no parsed error details.
            null -> error("unable to parse error from empty response")
            else -> parseAwsQueryErrorResponse(payload)
        }
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Example: code "InvalidClusterState" yields the result of the InvalidClusterStateFault
    // deserializer, while an unlisted code such as "Throttling" falls through to a plain
    // RedshiftException carrying the parsed message.
    val error = when (errorDetails.code) {
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    throw error.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

private fun deserializePauseClusterOperationBody(builder: PauseClusterResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    val unwrapped = root.unwrapAwsQueryResponse("PauseCluster")
    loop@while (true) {
        val curr = unwrapped.nextTag() ?: break@loop
        when (curr.tagName) {
            "Cluster" -> builder.cluster = deserializeClusterDocument(curr)
        }
        curr.drop()
    }
}
