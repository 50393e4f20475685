/*
 * Builds the HTTP request for the ModifyCluster operation. ModifyClusterOperationSerializer fixes
 * a POST to the root path and takes its body from serializeModifyClusterOperationBody. That
 * function form-URL-encodes the request: thirty field descriptors name each form key and its kind,
 * an object descriptor groups them with the Action and Version literals, and serializeStruct
 * writes the non-null properties. The two list properties are written through
 * ModifyClusterClusterSecurityGroupsSerializer and ModifyClusterVpcSecurityGroupIdsSerializer,
 * which read the same request again.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state and builds a fresh HttpRequestBuilder on each call.
 */
internal class ModifyClusterOperationSerializer : HttpSerializer.NonStreaming<ModifyClusterRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // All parameters travel in the body, so the encoded path is just "/" and no query
            // parameters are added here.
            path.encoded = "/"
        }
        // The whole form is encoded into a byte array before the builder is returned; nothing is
        // streamed.
        builder.body = HttpBody.fromBytes(serializeModifyClusterOperationBody(context, input))
        // Content-Type is only set for a body that is not HttpBody.Empty, and setMissing keeps any
        // Content-Type header already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Builds the form body from scratch on each call; all descriptors are local to the call.
 */
internal fun serializeModifyClusterOperationBody(context: ExecutionContext, input: ModifyClusterRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The FormUrlSerialName string is the key written to the body, so it must match the parameter
    // name exactly. For example, multiAz below is written as MultiAZ with an uppercase AZ.
    val allowVersionUpgradeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AllowVersionUpgrade"))
    val automatedSnapshotRetentionPeriodDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("AutomatedSnapshotRetentionPeriod"))
    val availabilityZoneDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AvailabilityZone"))
    val availabilityZoneRelocationDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AvailabilityZoneRelocation"))
    val clusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val clusterParameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterParameterGroupName"))
    // List descriptors carry a second trait, FormUrlCollectionName, which gives the name used for
    // each element: here ClusterSecurityGroupName for entries of ClusterSecurityGroups.
    val clusterSecurityGroupsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ClusterSecurityGroups"), FormUrlCollectionName("ClusterSecurityGroupName"))
    val clusterTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterType"))
    val clusterVersionDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterVersion"))
    val elasticIpDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ElasticIp"))
    val encryptedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Encrypted"))
    val enhancedVpcRoutingDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("EnhancedVpcRouting"))
    val extraComputeForAutomaticOptimizationDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ExtraComputeForAutomaticOptimization"))
    val hsmClientCertificateIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HsmClientCertificateIdentifier"))
    val hsmConfigurationIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HsmConfigurationIdentifier"))
    val ipAddressTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("IpAddressType"))
    val kmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
    val maintenanceTrackNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MaintenanceTrackName"))
    val manageMasterPasswordDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ManageMasterPassword"))
    val manualSnapshotRetentionPeriodDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ManualSnapshotRetentionPeriod"))
    val masterPasswordSecretKmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterPasswordSecretKmsKeyId"))
    val masterUserPasswordDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUserPassword"))
    val multiAzDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("MultiAZ"))
    val newClusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewClusterIdentifier"))
    val nodeTypeDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeType"))
    val numberOfNodesDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NumberOfNodes"))
    val portDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
    val preferredMaintenanceWindowDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredMaintenanceWindow"))
    val publiclyAccessibleDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("PubliclyAccessible"))
    // Entries of VpcSecurityGroupIds are named VpcSecurityGroupId through the same collection
    // trait.
    val vpcSecurityGroupIdsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))

    // Adding a request property takes three edits: a descriptor above, a field registration here
    // and a write in the struct block below.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyClusterMessage"))
        // Action and Version come from these literals rather than from the input, so every body
        // names the ModifyCluster action and the same API version.
        trait(QueryLiteral("Action", "ModifyCluster"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(allowVersionUpgradeDescriptor)
        field(automatedSnapshotRetentionPeriodDescriptor)
        field(availabilityZoneDescriptor)
        field(availabilityZoneRelocationDescriptor)
        field(clusterIdentifierDescriptor)
        field(clusterParameterGroupNameDescriptor)
        field(clusterSecurityGroupsDescriptor)
        field(clusterTypeDescriptor)
        field(clusterVersionDescriptor)
        field(elasticIpDescriptor)
        field(encryptedDescriptor)
        field(enhancedVpcRoutingDescriptor)
        field(extraComputeForAutomaticOptimizationDescriptor)
        field(hsmClientCertificateIdentifierDescriptor)
        field(hsmConfigurationIdentifierDescriptor)
        field(ipAddressTypeDescriptor)
        field(kmsKeyIdDescriptor)
        field(maintenanceTrackNameDescriptor)
        field(manageMasterPasswordDescriptor)
        field(manualSnapshotRetentionPeriodDescriptor)
        field(masterPasswordSecretKmsKeyIdDescriptor)
        field(masterUserPasswordDescriptor)
        field(multiAzDescriptor)
        field(newClusterIdentifierDescriptor)
        field(nodeTypeDescriptor)
        field(numberOfNodesDescriptor)
        field(portDescriptor)
        field(preferredMaintenanceWindowDescriptor)
        field(publiclyAccessibleDescriptor)
        field(vpcSecurityGroupIdsDescriptor)
    }

    // Scalars are written only when non-null. For example, a request with only clusterIdentifier
    // and numberOfNodes = 4 set produces just the ClusterIdentifier and NumberOfNodes keys besides
    // the literals.
    serializer.serializeStruct(objDescriptor) {
        input.allowVersionUpgrade?.let { field(allowVersionUpgradeDescriptor, it) }
        input.automatedSnapshotRetentionPeriod?.let { field(automatedSnapshotRetentionPeriodDescriptor, it) }
        input.availabilityZone?.let { field(availabilityZoneDescriptor, it) }
        input.availabilityZoneRelocation?.let { field(availabilityZoneRelocationDescriptor, it) }
        input.clusterIdentifier?.let { field(clusterIdentifierDescriptor, it) }
        input.clusterParameterGroupName?.let { field(clusterParameterGroupNameDescriptor, it) }
        // A null list is skipped, but an empty non-null list still reaches listField, whose lambda
        // then writes no elements. The lambda reads input.clusterSecurityGroups itself rather than
        // a captured value.
        if (input.clusterSecurityGroups != null) { listField(clusterSecurityGroupsDescriptor, ModifyClusterClusterSecurityGroupsSerializer(input)) }
        input.clusterType?.let { field(clusterTypeDescriptor, it) }
        input.clusterVersion?.let { field(clusterVersionDescriptor, it) }
        input.elasticIp?.let { field(elasticIpDescriptor, it) }
        input.encrypted?.let { field(encryptedDescriptor, it) }
        input.enhancedVpcRouting?.let { field(enhancedVpcRoutingDescriptor, it) }
        input.extraComputeForAutomaticOptimization?.let { field(extraComputeForAutomaticOptimizationDescriptor, it) }
        input.hsmClientCertificateIdentifier?.let { field(hsmClientCertificateIdentifierDescriptor, it) }
        input.hsmConfigurationIdentifier?.let { field(hsmConfigurationIdentifierDescriptor, it) }
        input.ipAddressType?.let { field(ipAddressTypeDescriptor, it) }
        input.kmsKeyId?.let { field(kmsKeyIdDescriptor, it) }
        input.maintenanceTrackName?.let { field(maintenanceTrackNameDescriptor, it) }
        input.manageMasterPassword?.let { field(manageMasterPasswordDescriptor, it) }
        input.manualSnapshotRetentionPeriod?.let { field(manualSnapshotRetentionPeriodDescriptor, it) }
        input.masterPasswordSecretKmsKeyId?.let { field(masterPasswordSecretKmsKeyIdDescriptor, it) }
        input.masterUserPassword?.let { field(masterUserPasswordDescriptor, it) }
        input.multiAz?.let { field(multiAzDescriptor, it) }
        input.newClusterIdentifier?.let { field(newClusterIdentifierDescriptor, it) }
        input.nodeType?.let { field(nodeTypeDescriptor, it) }
        input.numberOfNodes?.let { field(numberOfNodesDescriptor, it) }
        input.port?.let { field(portDescriptor, it) }
        input.preferredMaintenanceWindow?.let { field(preferredMaintenanceWindowDescriptor, it) }
        input.publiclyAccessible?.let { field(publiclyAccessibleDescriptor, it) }
        // Same pattern as ClusterSecurityGroups: the null check guards listField, and
        // ModifyClusterVpcSecurityGroupIdsSerializer re-reads input.vpcSecurityGroupIds to emit
        // each string.
        if (input.vpcSecurityGroupIds != null) { listField(vpcSecurityGroupIdsDescriptor, ModifyClusterVpcSecurityGroupIdsSerializer(input)) }
    }

    // These bytes become the HTTP body in serialize above.
    return serializer.toByteArray()
}
