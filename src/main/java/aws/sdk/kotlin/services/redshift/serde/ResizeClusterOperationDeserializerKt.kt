/*
 * Turns a failed ResizeCluster HTTP response into a thrown RedshiftException, and reads the XML
 * body of a successful one into a response builder. On the error path the awsQuery error envelope
 * is parsed once to get the error code. The same payload, and a call whose response carries it,
 * then go to the fault deserializer for that code. Codes that are not listed fall back to a
 * generic RedshiftException built from the parsed message. The success path walks the unwrapped
 * result element and keeps only its Cluster child.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.ResizeClusterResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Never returns normally: each path ends in a throw, either of the parse-failure exception or of
 * the exception chosen for the error code.
 */
internal fun throwResizeClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the given payload bytes to the response. The copied call built from it is what
    // every fault deserializer receives, and wrappedResponse is where the error metadata is taken
    // from.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here, inside the try, so it is reported the same way as malformed
        // XML: as a RedshiftException whose cause is the original error.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val e = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // Passes null for the error details because parsing them is what failed.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val errorCode = errorDetails.code
    // The code string must match exactly. For example, "ClusterNotFound" selects the
    // ClusterNotFoundFault deserializer, which reads the whole payload again for its own fields.
    // Any other code, including a differently spelled one, reaches else and keeps only the
    // message.
    val exception: RedshiftException = when (errorCode) {
        "InvalidReservedNodeState" -> InvalidReservedNodeStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeAlreadyExists" -> ReservedNodeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NumberOfNodesQuotaExceeded" -> NumberOfNodesQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, wrappedCall, payload)
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NumberOfNodesPerClusterLimitExceeded" -> NumberOfNodesPerClusterLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOptionFault" -> UnsupportedOptionFaultDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededFault" -> LimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeAlreadyMigrated" -> ReservedNodeAlreadyMigratedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientClusterCapacity" -> InsufficientClusterCapacityFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }

    // Mapped and unmapped exceptions both get the parsed code and message attached as metadata
    // before they are thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from a successful response body. The payload must be non-null XML wrapped in
 * the ResizeCluster response element.
 */
internal fun deserializeResizeClusterOperationBody(builder: ResizeClusterResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrappedTag = root.unwrapAwsQueryResponse("ResizeCluster")
    while (true) {
        // nextTag returns null once the children run out, which is the only way this loop ends.
        val curr = unwrappedTag.nextTag() ?: break
        when {
            // Tags other than Cluster are ignored. If Cluster appears more than once, the last one
            // read overwrites the earlier ones.
            curr.tagName == "Cluster" -> {
                builder.cluster = deserializeClusterDocument(curr)
            }
        }

        // Skips whatever remains of the current child, whether or not the branch above read it, so
        // the next nextTag call moves on to its sibling.
        curr.drop()
    }
}
