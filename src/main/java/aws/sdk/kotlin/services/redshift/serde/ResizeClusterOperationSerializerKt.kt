/*
 * Encodes a ResizeClusterRequest as a form-url body. Each field descriptor pairs a form key with
 * its value kind. The object descriptor groups these fields and adds the fixed Action and Version
 * pairs. Inside serializeStruct, only request properties that are non-null are written against
 * their descriptors, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResizeClusterOperationBody(context: ExecutionContext, input: ResizeClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are rebuilt on every call. The kind decides how a value is written; for
    // example, NumberOfNodes is declared as Integer, so an Int value is expected for it.
    val ClassicDesc = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Classic"))
    val ClusterIdentifierDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val ClusterTypeDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterType"))
    val NodeTypeDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeType"))
    val NumberOfNodesDesc = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NumberOfNodes"))
    val ReservedNodeIdDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedNodeId"))
    val TargetReservedNodeOfferingIdDesc = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetReservedNodeOfferingId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResizeClusterMessage"))
        // These literal traits add Action=ResizeCluster and the Version pair to the body whatever
        // the input holds.
        trait(QueryLiteral("Action", "ResizeCluster"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ClassicDesc)
        field(ClusterIdentifierDesc)
        field(ClusterTypeDesc)
        field(NodeTypeDesc)
        field(NumberOfNodesDesc)
        field(ReservedNodeIdDesc)
        field(TargetReservedNodeOfferingIdDesc)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than sent empty. For example, a request with only
        // clusterIdentifier set and numberOfNodes = 4 yields the Action and Version pairs plus
        // ClusterIdentifier and NumberOfNodes=4.
        input.classic?.let { field(ClassicDesc, it) }
        input.clusterIdentifier?.let { field(ClusterIdentifierDesc, it) }
        input.clusterType?.let { field(ClusterTypeDesc, it) }
        input.nodeType?.let { field(NodeTypeDesc, it) }
        input.numberOfNodes?.let { field(NumberOfNodesDesc, it) }
        input.reservedNodeId?.let { field(ReservedNodeIdDesc, it) }
        input.targetReservedNodeOfferingId?.let { field(TargetReservedNodeOfferingIdDesc, it) }
    }

    // Read after serializeStruct has finished, so the bytes include the whole struct.
    return serializer.toByteArray()
}
