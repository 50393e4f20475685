/*
 * Handles both outcomes of a ModifyCluster response body. throwModifyClusterError parses an
 * awsQuery error document, maps its code to a specific fault deserializer or to a generic
 * RedshiftException, attaches error metadata and throws, so it never returns.
 * deserializeModifyClusterOperationBody walks the child tags of the unwrapped success response and
 * stores the Cluster element in the response builder.
 */
@file:JvmName("ModifyClusterOperationDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwModifyClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload and the call is copied with it, so the fault
    // deserializers and the metadata below are given this wrapped call rather than the original
    // one.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails here with IllegalStateException. Like any parse failure, the catch
        // below turns it into a RedshiftException that carries the cause and null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val message = errorDetails.message
    // Codes match exactly and are case-sensitive. For example, "ClusterNotFound" selects
    // ClusterNotFoundFaultDeserializer, while "ClusterNotFoundFault" would fall to the else
    // branch, because only some codes carry a Fault suffix.
    val err = when (errorDetails.code) {
        "ClusterAlreadyExists" -> ClusterAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFound" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterParameterGroupNotFound" -> ClusterParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterSecurityGroupNotFound" -> ClusterSecurityGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "CustomCnameAssociationFault" -> CustomCnameAssociationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "DependentServiceRequestThrottlingFault" -> DependentServiceRequestThrottlingFaultDeserializer().deserialize(context, wrappedCall, payload)
        "HsmClientCertificateNotFoundFault" -> HsmClientCertificateNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "HsmConfigurationNotFoundFault" -> HsmConfigurationNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientClusterCapacity" -> InsufficientClusterCapacityFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterSecurityGroupState" -> InvalidClusterSecurityGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterState" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidClusterTrack" -> InvalidClusterTrackFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidElasticIpFault" -> InvalidElasticIpFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRetentionPeriodFault" -> InvalidRetentionPeriodFaultDeserializer().deserialize(context, wrappedCall, payload)
        "Ipv6CidrBlockNotFoundFault" -> Ipv6CidrBlockNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededFault" -> LimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NumberOfNodesPerClusterLimitExceeded" -> NumberOfNodesPerClusterLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "NumberOfNodesQuotaExceeded" -> NumberOfNodesQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TableLimitExceeded" -> TableLimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedOperation" -> UnauthorizedOperationDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOptionFault" -> UnsupportedOptionFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(message)
    }
    // Metadata is set on whichever exception was chosen, including the generic one, before it is
    // thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeModifyClusterOperationBody(builder: ModifyClusterResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapped = reader.unwrapAwsQueryResponse("ModifyCluster")

    // The loop ends when nextTag returns null. Tags other than Cluster are ignored, and if Cluster
    // appears twice the later one wins.
    do {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "Cluster" -> builder.cluster = deserializeClusterDocument(curr)
        }
        // drop is called on every child tag, whether or not it was read, before the loop asks for
        // the next one.
        curr.drop()
    } while (true)
}
