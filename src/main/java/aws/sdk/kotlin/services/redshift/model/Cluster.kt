/*
 * Describes one provisioned cluster as a flat, read-only bundle of optional values: scalar
 * settings, status strings, timestamps, and nested model objects or lists of them. The values are
 * gathered in a mutable Builder, usually through the companion invoke block. build passes that
 * Builder to the private constructor, which copies each builder field into the property of the
 * same name. Nothing fills defaults, enforces ranges, or checks one field against another, so any
 * property may be null and related fields may disagree.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a provisioned cluster.
 */
public class Cluster private constructor(builder: Builder) {
    /**
     * Boolean? fields such as this one have three states: true, false, and null when the value was
     * never set.
     */
    public val allowVersionUpgrade: Boolean? = builder.allowVersionUpgrade
    public val aquaConfiguration: AquaConfiguration? = builder.aquaConfiguration
    /**
     * Retention periods are Int?. Any value, negative included, is stored, since build does no
     * range checks.
     */
    public val automatedSnapshotRetentionPeriod: Int? = builder.automatedSnapshotRetentionPeriod
    public val availabilityZone: String? = builder.availabilityZone
    public val availabilityZoneRelocationStatus: String? = builder.availabilityZoneRelocationStatus
    public val catalogArn: String? = builder.catalogArn
    public val clusterAvailabilityStatus: String? = builder.clusterAvailabilityStatus
    /**
     * Times are smithy runtime Instant values rather than strings, so no date parsing happens in
     * this class.
     */
    public val clusterCreateTime: Instant? = builder.clusterCreateTime
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterNamespaceArn: String? = builder.clusterNamespaceArn
    /**
     * List fields hold nested model objects as given. Order is kept as set, and duplicates are not
     * removed.
     */
    public val clusterNodes: List<ClusterNode>? = builder.clusterNodes
    public val clusterParameterGroups: List<ClusterParameterGroupStatus>? = builder.clusterParameterGroups
    public val clusterPublicKey: String? = builder.clusterPublicKey
    public val clusterRevisionNumber: String? = builder.clusterRevisionNumber
    public val clusterSecurityGroups: List<ClusterSecurityGroupMembership>? = builder.clusterSecurityGroups
    public val clusterSnapshotCopyStatus: ClusterSnapshotCopyStatus? = builder.clusterSnapshotCopyStatus
    /**
     * Status fields such as clusterStatus are plain String, unlike AuthorizationStatus. Any text
     * is stored as is and never checked against a fixed set.
     */
    public val clusterStatus: String? = builder.clusterStatus
    public val clusterSubnetGroupName: String? = builder.clusterSubnetGroupName
    public val clusterVersion: String? = builder.clusterVersion
    public val customDomainCertificateArn: String? = builder.customDomainCertificateArn
    /**
     * The certificate expiry date is independent of customDomainCertificateArn, and nothing checks
     * that both are set together.
     */
    public val customDomainCertificateExpiryDate: Instant? = builder.customDomainCertificateExpiryDate
    public val customDomainName: String? = builder.customDomainName
    public val dataTransferProgress: DataTransferProgress? = builder.dataTransferProgress
    public val dbName: String? = builder.dbName
    public val defaultIamRoleArn: String? = builder.defaultIamRoleArn
    public val deferredMaintenanceWindows: List<DeferredMaintenanceWindow>? = builder.deferredMaintenanceWindows
    public val elasticIpStatus: ElasticIpStatus? = builder.elasticIpStatus
    public val elasticResizeNumberOfNodeOptions: String? = builder.elasticResizeNumberOfNodeOptions
    public val encrypted: Boolean? = builder.encrypted
    public val endpoint: Endpoint? = builder.endpoint
    public val enhancedVpcRouting: Boolean? = builder.enhancedVpcRouting
    /**
     * The expected time and its Status string are separate fields, so a time may be present with
     * any status text, or absent.
     */
    public val expectedNextSnapshotScheduleTime: Instant? = builder.expectedNextSnapshotScheduleTime
    public val expectedNextSnapshotScheduleTimeStatus: String? = builder.expectedNextSnapshotScheduleTimeStatus
    public val extraComputeForAutomaticOptimization: String? = builder.extraComputeForAutomaticOptimization
    public val hsmStatus: HsmStatus? = builder.hsmStatus
    public val iamRoles: List<ClusterIamRole>? = builder.iamRoles
    public val ipAddressType: String? = builder.ipAddressType
    public val kmsKeyId: String? = builder.kmsKeyId
    public val lakehouseRegistrationStatus: String? = builder.lakehouseRegistrationStatus
    public val loggingPublishStatus: LoggingPublishStatus? = builder.loggingPublishStatus
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    public val masterPasswordSecretArn: String? = builder.masterPasswordSecretArn
    public val masterPasswordSecretKmsKeyId: String? = builder.masterPasswordSecretKmsKeyId
    public val masterUsername: String? = builder.masterUsername
    public val modifyStatus: String? = builder.modifyStatus
    /**
     * multiAz is a String, not a Boolean, so its value passes through without conversion.
     * multiAzSecondary is a separate SecondaryClusterInfo object.
     */
    public val multiAz: String? = builder.multiAz
    public val multiAzSecondary: SecondaryClusterInfo? = builder.multiAzSecondary
    public val nextMaintenanceWindowStartTime: Instant? = builder.nextMaintenanceWindowStartTime
    public val nodeType: String? = builder.nodeType
    /**
     * numberOfNodes is Int?, while totalStorageCapacityInMegaBytes is Long?, so a storage size
     * above 2147483647 megabytes still fits without overflow.
     */
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val pendingActions: List<String>? = builder.pendingActions
    /**
     * This nested object may be absent, so its own fields need a null check on it first.
     */
    public val pendingModifiedValues: PendingModifiedValues? = builder.pendingModifiedValues
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible
    public val reservedNodeExchangeStatus: ReservedNodeExchangeStatus? = builder.reservedNodeExchangeStatus
    public val resizeInfo: ResizeInfo? = builder.resizeInfo
    public val restoreStatus: RestoreStatus? = builder.restoreStatus
    public val snapshotScheduleIdentifier: String? = builder.snapshotScheduleIdentifier
    public val snapshotScheduleState: ScheduleState? = builder.snapshotScheduleState
    /**
     * This holds Tag objects exactly as set; duplicate entries are kept.
     */
    public val tags: List<Tag>? = builder.tags
    public val totalStorageCapacityInMegaBytes: Long? = builder.totalStorageCapacityInMegaBytes
    public val vpcId: String? = builder.vpcId
    /**
     * vpcSecurityGroups and clusterSecurityGroups are separate membership lists, and a cluster may
     * carry both, either or neither.
     */
    public val vpcSecurityGroups: List<VpcSecurityGroupMembership>? = builder.vpcSecurityGroups

    public companion object {
        /**
         * This builds a Cluster in one expression. Cluster { clusterIdentifier = "c1";
         * numberOfNodes = 2 } leaves every other property null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Cluster = Builder().apply(block).build()
    }

    /**
     * The mutable counterpart of Cluster has one var per property, all starting at null. It can be
     * reused, but each build call captures the values current at that moment into a new Cluster,
     * and later changes to the Builder do not reach it.
     */
    @SdkDsl
    public class Builder {
        public var allowVersionUpgrade: Boolean? = null
        public var aquaConfiguration: AquaConfiguration? = null
        public var automatedSnapshotRetentionPeriod: Int? = null
        public var availabilityZone: String? = null
        public var availabilityZoneRelocationStatus: String? = null
        public var catalogArn: String? = null
        public var clusterAvailabilityStatus: String? = null
        public var clusterCreateTime: Instant? = null
        public var clusterIdentifier: String? = null
        public var clusterNamespaceArn: String? = null
        public var clusterNodes: List<ClusterNode>? = null
        public var clusterParameterGroups: List<ClusterParameterGroupStatus>? = null
        public var clusterPublicKey: String? = null
        public var clusterRevisionNumber: String? = null
        public var clusterSecurityGroups: List<ClusterSecurityGroupMembership>? = null
        public var clusterSnapshotCopyStatus: ClusterSnapshotCopyStatus? = null
        public var clusterStatus: String? = null
        public var clusterSubnetGroupName: String? = null
        public var clusterVersion: String? = null
        public var customDomainCertificateArn: String? = null
        public var customDomainCertificateExpiryDate: Instant? = null
        public var customDomainName: String? = null
        public var dataTransferProgress: DataTransferProgress? = null
        public var dbName: String? = null
        public var defaultIamRoleArn: String? = null
        public var deferredMaintenanceWindows: List<DeferredMaintenanceWindow>? = null
        public var elasticIpStatus: ElasticIpStatus? = null
        public var elasticResizeNumberOfNodeOptions: String? = null
        public var encrypted: Boolean? = null
        public var endpoint: Endpoint? = null
        public var enhancedVpcRouting: Boolean? = null
        public var expectedNextSnapshotScheduleTime: Instant? = null
        public var expectedNextSnapshotScheduleTimeStatus: String? = null
        public var extraComputeForAutomaticOptimization: String? = null
        public var hsmStatus: HsmStatus? = null
        public var iamRoles: List<ClusterIamRole>? = null
        public var ipAddressType: String? = null
        public var kmsKeyId: String? = null
        public var lakehouseRegistrationStatus: String? = null
        public var loggingPublishStatus: LoggingPublishStatus? = null
        public var maintenanceTrackName: String? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var masterPasswordSecretArn: String? = null
        public var masterPasswordSecretKmsKeyId: String? = null
        public var masterUsername: String? = null
        public var modifyStatus: String? = null
        public var multiAz: String? = null
        public var multiAzSecondary: SecondaryClusterInfo? = null
        public var nextMaintenanceWindowStartTime: Instant? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var pendingActions: List<String>? = null
        public var pendingModifiedValues: PendingModifiedValues? = null
        public var preferredMaintenanceWindow: String? = null
        public var publiclyAccessible: Boolean? = null
        public var reservedNodeExchangeStatus: ReservedNodeExchangeStatus? = null
        public var resizeInfo: ResizeInfo? = null
        public var restoreStatus: RestoreStatus? = null
        public var snapshotScheduleIdentifier: String? = null
        public var snapshotScheduleState: ScheduleState? = null
        public var tags: List<Tag>? = null
        public var totalStorageCapacityInMegaBytes: Long? = null
        public var vpcId: String? = null
        public var vpcSecurityGroups: List<VpcSecurityGroupMembership>? = null

        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        /**
         * The body is empty, so this returns the same Builder and fills in no missing values;
         * clusterIdentifier, for example, may still be null afterwards.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
