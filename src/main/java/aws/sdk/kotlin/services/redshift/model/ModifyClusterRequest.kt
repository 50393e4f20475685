/*
 * Gathers the many optional settings of a ModifyCluster call into one immutable request. A caller
 * writes only the fields they want into a Builder inside the companion invoke lambda; build()
 * passes the builder to the private constructor, which reads every var into a matching val. Fields
 * never assigned stay null rather than taking a default value.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifyCluster operation.
 */
public class ModifyClusterRequest private constructor(builder: Builder) {
    /**
     * Boolean? fields have three states, true, false and null; only null means not set.
     */
    public val allowVersionUpgrade: Boolean? = builder.allowVersionUpgrade
    /**
     * Int? fields carry no range check here; a zero or negative retention period builds without
     * error.
     */
    public val automatedSnapshotRetentionPeriod: Int? = builder.automatedSnapshotRetentionPeriod
    public val availabilityZone: String? = builder.availabilityZone
    public val availabilityZoneRelocation: Boolean? = builder.availabilityZoneRelocation
    /**
     * Both clusterIdentifier and newClusterIdentifier are plain nullable strings; nothing here
     * checks that either is set or that they differ.
     */
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterParameterGroupName: String? = builder.clusterParameterGroupName
    /**
     * Security group lists keep whatever the builder held, including empty lists and duplicates.
     */
    public val clusterSecurityGroups: List<String>? = builder.clusterSecurityGroups
    public val clusterType: String? = builder.clusterType
    public val clusterVersion: String? = builder.clusterVersion
    public val elasticIp: String? = builder.elasticIp
    public val encrypted: Boolean? = builder.encrypted
    public val enhancedVpcRouting: Boolean? = builder.enhancedVpcRouting
    public val extraComputeForAutomaticOptimization: Boolean? = builder.extraComputeForAutomaticOptimization
    public val hsmClientCertificateIdentifier: String? = builder.hsmClientCertificateIdentifier
    public val hsmConfigurationIdentifier: String? = builder.hsmConfigurationIdentifier
    public val ipAddressType: String? = builder.ipAddressType
    public val kmsKeyId: String? = builder.kmsKeyId
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val manageMasterPassword: Boolean? = builder.manageMasterPassword
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    public val masterPasswordSecretKmsKeyId: String? = builder.masterPasswordSecretKmsKeyId
    public val masterUserPassword: String? = builder.masterUserPassword
    public val multiAz: Boolean? = builder.multiAz
    public val newClusterIdentifier: String? = builder.newClusterIdentifier
    public val nodeType: String? = builder.nodeType
    /**
     * numberOfNodes and port are Int? and accept any value, including 0 or negative numbers, at
     * this layer.
     */
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val port: Int? = builder.port
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible
    public val vpcSecurityGroupIds: List<String>? = builder.vpcSecurityGroupIds

    public companion object {
        /**
         * Example: ModifyClusterRequest { clusterIdentifier = id; numberOfNodes = 4 } yields a
         * request with those two fields set and the other 28 null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyClusterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Builder vars mirror the request vals one for one and all default to null.
         */
        public var allowVersionUpgrade: Boolean? = null
        public var automatedSnapshotRetentionPeriod: Int? = null
        public var availabilityZone: String? = null
        public var availabilityZoneRelocation: Boolean? = null
        public var clusterIdentifier: String? = null
        public var clusterParameterGroupName: String? = null
        public var clusterSecurityGroups: List<String>? = null
        public var clusterType: String? = null
        public var clusterVersion: String? = null
        public var elasticIp: String? = null
        public var encrypted: Boolean? = null
        public var enhancedVpcRouting: Boolean? = null
        public var extraComputeForAutomaticOptimization: Boolean? = null
        public var hsmClientCertificateIdentifier: String? = null
        public var hsmConfigurationIdentifier: String? = null
        public var ipAddressType: String? = null
        public var kmsKeyId: String? = null
        public var maintenanceTrackName: String? = null
        public var manageMasterPassword: Boolean? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var masterPasswordSecretKmsKeyId: String? = null
        public var masterUserPassword: String? = null
        public var multiAz: Boolean? = null
        public var newClusterIdentifier: String? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var port: Int? = null
        public var preferredMaintenanceWindow: String? = null
        public var publiclyAccessible: Boolean? = null
        public var vpcSecurityGroupIds: List<String>? = null

        @PublishedApi
        internal fun build(): ModifyClusterRequest = ModifyClusterRequest(this)

        /**
         * The empty apply leaves every field unchanged and returns this builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
