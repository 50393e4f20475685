/*
 * Carries every input to RestoreFromClusterSnapshot. This covers which snapshot to restore from,
 * the new cluster's identity and sizing, and its networking, security and encryption settings. It
 * also covers maintenance and retention options and optional reserved node exchange ids. Callers
 * set fields on a Builder inside an invoke block, and build copies each one into a read-only
 * property of the same name. All fields are nullable and none is checked, so conflicting or
 * missing values pass through unchanged.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the RestoreFromClusterSnapshot operation.
 */
public class RestoreFromClusterSnapshotRequest private constructor(builder: Builder) {
    public val additionalInfo: String? = builder.additionalInfo
    public val allowVersionUpgrade: Boolean? = builder.allowVersionUpgrade
    /**
     * A typed enum field, unlike most options here, which are plain strings or Booleans.
     */
    public val aquaConfigurationStatus: AquaConfigurationStatus? = builder.aquaConfigurationStatus
    /**
     * automatedSnapshotRetentionPeriod and manualSnapshotRetentionPeriod are separate Ints;
     * nothing relates them to each other or limits their range.
     */
    public val automatedSnapshotRetentionPeriod: Int? = builder.automatedSnapshotRetentionPeriod
    public val availabilityZone: String? = builder.availabilityZone
    public val availabilityZoneRelocation: Boolean? = builder.availabilityZoneRelocation
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterParameterGroupName: String? = builder.clusterParameterGroupName
    /**
     * clusterSecurityGroups, iamRoles and vpcSecurityGroupIds keep the builder's list references,
     * so a mutable list changed after build shows the change here.
     */
    public val clusterSecurityGroups: List<String>? = builder.clusterSecurityGroups
    public val clusterSubnetGroupName: String? = builder.clusterSubnetGroupName
    public val defaultIamRoleArn: String? = builder.defaultIamRoleArn
    public val elasticIp: String? = builder.elasticIp
    /**
     * The nullable Boolean flags in this class distinguish unset (null) from an explicit false.
     */
    public val encrypted: Boolean? = builder.encrypted
    public val enhancedVpcRouting: Boolean? = builder.enhancedVpcRouting
    public val hsmClientCertificateIdentifier: String? = builder.hsmClientCertificateIdentifier
    public val hsmConfigurationIdentifier: String? = builder.hsmConfigurationIdentifier
    public val iamRoles: List<String>? = builder.iamRoles
    /**
     * A plain string; nothing here ties it to encrypted being true.
     */
    public val kmsKeyId: String? = builder.kmsKeyId
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    public val nodeType: String? = builder.nodeType
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val ownerAccount: String? = builder.ownerAccount
    /**
     * Any Int is accepted here, with no check on the port range.
     */
    public val port: Int? = builder.port
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible
    public val reservedNodeId: String? = builder.reservedNodeId
    /**
     * snapshotArn and snapshotIdentifier are independent; build requires neither one and does not
     * reject both being set.
     */
    public val snapshotArn: String? = builder.snapshotArn
    public val snapshotClusterIdentifier: String? = builder.snapshotClusterIdentifier
    public val snapshotIdentifier: String? = builder.snapshotIdentifier
    public val snapshotScheduleIdentifier: String? = builder.snapshotScheduleIdentifier
    public val targetReservedNodeOfferingId: String? = builder.targetReservedNodeOfferingId
    public val vpcSecurityGroupIds: List<String>? = builder.vpcSecurityGroupIds

    public companion object {
        /**
         * Example: invoke { snapshotIdentifier = "s1"; clusterIdentifier = "c1" } returns a
         * request whose other thirty-one fields are null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): RestoreFromClusterSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalInfo: String? = null
        public var allowVersionUpgrade: Boolean? = null
        public var aquaConfigurationStatus: AquaConfigurationStatus? = null
        public var automatedSnapshotRetentionPeriod: Int? = null
        public var availabilityZone: String? = null
        public var availabilityZoneRelocation: Boolean? = null
        public var clusterIdentifier: String? = null
        public var clusterParameterGroupName: String? = null
        public var clusterSecurityGroups: List<String>? = null
        public var clusterSubnetGroupName: String? = null
        public var defaultIamRoleArn: String? = null
        public var elasticIp: String? = null
        public var encrypted: Boolean? = null
        public var enhancedVpcRouting: Boolean? = null
        public var hsmClientCertificateIdentifier: String? = null
        public var hsmConfigurationIdentifier: String? = null
        public var iamRoles: List<String>? = null
        public var kmsKeyId: String? = null
        public var maintenanceTrackName: String? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var ownerAccount: String? = null
        public var port: Int? = null
        public var preferredMaintenanceWindow: String? = null
        public var publiclyAccessible: Boolean? = null
        public var reservedNodeId: String? = null
        public var snapshotArn: String? = null
        public var snapshotClusterIdentifier: String? = null
        public var snapshotIdentifier: String? = null
        public var snapshotScheduleIdentifier: String? = null
        public var targetReservedNodeOfferingId: String? = null
        public var vpcSecurityGroupIds: List<String>? = null

        @PublishedApi
        internal fun build(): RestoreFromClusterSnapshotRequest = RestoreFromClusterSnapshotRequest(this)

        /**
         * Returns this builder unchanged; no defaults are filled in for absent fields.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
