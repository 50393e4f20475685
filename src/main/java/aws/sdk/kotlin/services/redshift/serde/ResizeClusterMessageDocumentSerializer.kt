/*
 * Writes a ResizeClusterMessage through the given Serializer as form-URL fields. Each call builds
 * field descriptors that pair a property with its serial name and kind. These are gathered into an
 * object descriptor named ResizeClusterMessage. serializeStruct then writes each non-null property
 * against its descriptor, and null properties are left out entirely.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResizeClusterMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResizeClusterMessageDocument(serializer: Serializer, input: ResizeClusterMessage) {
    // The descriptors are local vals, so they are rebuilt on every call. The SerialKind of each
    // must match the property type passed for it below: Boolean for classic and Integer for
    // numberOfNodes.
    val CLASSIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Classic"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val CLUSTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterType"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeType"))
    val NUMBEROFNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NumberOfNodes"))
    val RESERVEDNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedNodeId"))
    val TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetReservedNodeOfferingId"))
    // Fields are registered here with Classic first, while the struct block below makes its field
    // calls starting with ClusterIdentifier.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ResizeClusterMessage"))
        field(CLASSIC_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(CLUSTERTYPE_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMBEROFNODES_DESCRIPTOR)
        field(RESERVEDNODEID_DESCRIPTOR)
        field(TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR)
    }
    // Example: with clusterIdentifier set, numberOfNodes = 4 and everything else null, only two
    // fields are passed, ClusterIdentifier and NumberOfNodes with 4. The ?.let checks skip the
    // rest.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.clusterType?.let { field(CLUSTERTYPE_DESCRIPTOR, it) }
        input.nodeType?.let { field(NODETYPE_DESCRIPTOR, it) }
        input.numberOfNodes?.let { field(NUMBEROFNODES_DESCRIPTOR, it) }
        input.classic?.let { field(CLASSIC_DESCRIPTOR, it) }
        input.reservedNodeId?.let { field(RESERVEDNODEID_DESCRIPTOR, it) }
        input.targetReservedNodeOfferingId?.let { field(TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR, it) }
    }
}
