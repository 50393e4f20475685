/*
 * Turns the HTTP response of a RestoreFromClusterSnapshot call into either a response object or a
 * thrown exception. The status is checked first. A non-success goes to
 * throwRestoreFromClusterSnapshotError, which never returns, while a success reads the Cluster
 * element through deserializeRestoreFromClusterSnapshotOperationBody. On error, the code from
 * parseAwsQueryErrorResponse selects a fault deserializer that rereads the same payload bytes, and
 * unknown codes fall back to a RedshiftException carrying the parsed message.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RestoreFromClusterSnapshotResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class RestoreFromClusterSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<RestoreFromClusterSnapshotResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): RestoreFromClusterSnapshotResponse {
        val response = call.response
        // Since the error function returns Nothing, reaching the next line means the status was a
        // success; a success with a null payload still builds a response with cluster unset.
        if (!response.status.isSuccess()) throwRestoreFromClusterSnapshotError(context, call, payload)
        val builder = RestoreFromClusterSnapshotResponse.Builder()
        if (payload != null) {
            deserializeRestoreFromClusterSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Always ends by throwing, either a wrapper when the body can't be parsed as an awsQuery error or
 * the exception chosen by the error code.
 */
internal fun throwRestoreFromClusterSnapshotError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so the response is rebuilt around the bytes. That lets
    // both the error parser and the matched fault deserializer read it.
    val wrappedResponse = call.response.withPayload(payload)
    // The fault deserializers receive wrappedCall, and the parse-failure path reads its metadata
    // from the same rebuilt response.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes checkNotNull throw IllegalStateException here, and the catch below
        // wraps it like any other parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // Error details are null here because parsing produced none; the original failure stays
        // attached as the wrapper's cause.
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // Codes match exactly and case-sensitively, and some carry a Fault suffix while others don't.
    // A new entry must repeat the code as parseAwsQueryErrorResponse reports it, not the class
    // name; for example, InvalidVPCNetworkStateFault maps to
    // InvalidVpcNetworkStateFaultDeserializer.
    val exception = when (errorDetails.code) {
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "HsmClientCertificateNotFoundFault" -> HsmClientCertificateNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientClusterCapacity" -> InsufficientClusterCapacityFaultDeserializer().deserialize(context, wrappedCall, payload)
        "HsmConfigurationNotFoundFault" -> HsmConfigurationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NumberOfNodesQuotaExceeded" -> NumberOfNodesQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSecurityGroupNotFound" -> ClusterSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterQuotaExceeded" -> ClusterQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeAlreadyMigrated" -> ReservedNodeAlreadyMigratedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSnapshotNotFound" -> ClusterSnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeAlreadyExists" -> ReservedNodeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TagLimitExceededFault" -> TagLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidElasticIpFault" -> InvalidElasticIpFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRestore" -> InvalidRestoreFaultDeserializer().deserialize(context, wrappedCall, payload)
        "DependentServiceRequestThrottlingFault" -> DependentServiceRequestThrottlingFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSubnetGroupNotFoundFault" -> ClusterSubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterSnapshotState" -> InvalidClusterSnapshotStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededFault" -> LimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SnapshotScheduleNotFound" -> SnapshotScheduleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidReservedNodeState" -> InvalidReservedNodeStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterTrack" -> InvalidClusterTrackFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, wrappedCall, payload)
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterSubnetGroupStateFault" -> InvalidClusterSubnetGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NumberOfNodesPerClusterLimitExceeded" -> NumberOfNodesPerClusterLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterAlreadyExists" -> ClusterAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AccessToSnapshotDenied" -> AccessToSnapshotDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "Ipv6CidrBlockNotFoundFault" -> Ipv6CidrBlockNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "RedshiftIdcApplicationNotExists" -> RedshiftIdcApplicationNotExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Matched faults and the fallback both get metadata from wrappedResponse and the parsed
    // details, so every branch exposes the same error fields.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Root is first unwrapped through unwrapAwsQueryResponse, keyed on the operation name, and the
 * loop reads the children that call yields.
 */
internal fun deserializeRestoreFromClusterSnapshotOperationBody(builder: RestoreFromClusterSnapshotResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = root.unwrapAwsQueryResponse("RestoreFromClusterSnapshot")
    // Unknown children are skipped so new server fields do not break parsing.
    while (true) {
        // A null tag means there are no more children, so the function returns with whatever the
        // builder holds.
        val curr = unwrapped.nextTag() ?: return
        // Only Cluster is read, through deserializeClusterDocument on that tag; a second Cluster
        // overwrites the first.
        when (curr.tagName) {
            "Cluster" -> builder.cluster = deserializeClusterDocument(curr)
            else -> {}
        }
        // Dropping after deserializeClusterDocument skips whatever that call left unread inside
        // the Cluster tag.
        curr.drop()
    }
}
