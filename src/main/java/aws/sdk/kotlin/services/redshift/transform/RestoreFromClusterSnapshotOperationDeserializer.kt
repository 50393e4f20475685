package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.RestoreFromClusterSnapshotResponse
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Returns Nothing, so every path ends in a throw.
 */
internal suspend fun throwRestoreFromClusterSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here and the response is rebuilt
    // around the bytes. That lets both the error parser and the matched fault deserializer read
    // it.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    val errorDetails = try {
        // An empty body raises an IllegalStateException. The catch below turns it into a
        // RedshiftException, like any other parse failure.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        val err = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // Error details are null here because the code and message could not be parsed.
        setAseErrorMetadata(err, response, null)
        throw err
    }

    // Codes are matched exactly and are case-sensitive. Several wire codes lack the "Fault" suffix
    // that their deserializer names carry. Any code not listed becomes a plain RedshiftException
    // carrying only the parsed message.
    val err = when (errorDetails.code) {
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "HsmClientCertificateNotFoundFault" -> HsmClientCertificateNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "InsufficientClusterCapacity" -> InsufficientClusterCapacityFaultDeserializer().deserialize(context, updatedCall)
        "HsmConfigurationNotFoundFault" -> HsmConfigurationNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "NumberOfNodesQuotaExceeded" -> NumberOfNodesQuotaExceededFaultDeserializer().deserialize(context, updatedCall)
        "ClusterSecurityGroupNotFound" -> ClusterSecurityGroupNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "ClusterQuotaExceeded" -> ClusterQuotaExceededFaultDeserializer().deserialize(context, updatedCall)
        "ReservedNodeAlreadyMigrated" -> ReservedNodeAlreadyMigratedFaultDeserializer().deserialize(context, updatedCall)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, updatedCall)
        "ClusterSnapshotNotFound" -> ClusterSnapshotNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "ReservedNodeAlreadyExists" -> ReservedNodeAlreadyExistsFaultDeserializer().deserialize(context, updatedCall)
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "TagLimitExceededFault" -> TagLimitExceededFaultDeserializer().deserialize(context, updatedCall)
        "InvalidElasticIpFault" -> InvalidElasticIpFaultDeserializer().deserialize(context, updatedCall)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, updatedCall)
        "InvalidRestore" -> InvalidRestoreFaultDeserializer().deserialize(context, updatedCall)
        "DependentServiceRequestThrottlingFault" -> DependentServiceRequestThrottlingFaultDeserializer().deserialize(context, updatedCall)
        "ClusterSubnetGroupNotFoundFault" -> ClusterSubnetGroupNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, updatedCall)
        "InvalidClusterSnapshotState" -> InvalidClusterSnapshotStateFaultDeserializer().deserialize(context, updatedCall)
        "LimitExceededFault" -> LimitExceededFaultDeserializer().deserialize(context, updatedCall)
        "SnapshotScheduleNotFound" -> SnapshotScheduleNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "InvalidReservedNodeState" -> InvalidReservedNodeStateFaultDeserializer().deserialize(context, updatedCall)
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer().deserialize(context, updatedCall)
        "InvalidClusterTrack" -> InvalidClusterTrackFaultDeserializer().deserialize(context, updatedCall)
        "InvalidTagFault" -> InvalidTagFaultDeserializer().deserialize(context, updatedCall)
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, updatedCall)
        "InvalidClusterSubnetGroupStateFault" -> InvalidClusterSubnetGroupStateFaultDeserializer().deserialize(context, updatedCall)
        "NumberOfNodesPerClusterLimitExceeded" -> NumberOfNodesPerClusterLimitExceededFaultDeserializer().deserialize(context, updatedCall)
        "ClusterAlreadyExists" -> ClusterAlreadyExistsFaultDeserializer().deserialize(context, updatedCall)
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, updatedCall)
        "AccessToSnapshotDenied" -> AccessToSnapshotDeniedFaultDeserializer().deserialize(context, updatedCall)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached to every outcome, including the generic fallback.
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeRestoreFromClusterSnapshotOperationBody(builder: RestoreFromClusterSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RestoreFromClusterSnapshotResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RestoreFromClusterSnapshotResult"))
    val RestoreFromClusterSnapshotResponseDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("RestoreFromClusterSnapshotResponse"))
        field(RestoreFromClusterSnapshotResultDescriptor)
    }
    // the first element inside the response wrapper must be the result element
    val wrapper = deserializer.deserializeStruct(RestoreFromClusterSnapshotResponseDescriptor)
    // Both an empty wrapper (null index) and a different first child are rejected before any
    // result field is read.
    if (wrapper.findNextFieldIndex() != RestoreFromClusterSnapshotResultDescriptor.index) {
        throw DeserializationException("failed to unwrap RestoreFromClusterSnapshot response")
    }
    val ClusterDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Cluster"))
    val ObjDescriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("RestoreFromClusterSnapshotResult"))
        field(ClusterDescriptor)
    }
    // This reuses the same deserializer, so it reads the result element that the wrapper check
    // just positioned on.
    deserializer.deserializeStruct(ObjDescriptor) {
        // Unknown children are skipped so new server fields do not break parsing. The loop ends
        // when no fields remain.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If no Cluster element is present, builder.cluster keeps its prior value.
                ClusterDescriptor.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
