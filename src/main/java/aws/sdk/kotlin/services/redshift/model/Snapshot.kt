/*
 * Describes a cluster snapshot with 37 nullable fields covering identity, sizes and progress,
 * timing, encryption, network and access. Callers set fields on a Builder inside a lambda passed
 * to the companion invoke. build() then hands the builder to the private constructor, which reads
 * each field once, so reassigning a builder field after build() does not touch the built Snapshot.
 * Sizes and rates are Double, durations are Long seconds, and times are the runtime's Instant.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a cluster snapshot.
 */
public class Snapshot private constructor(builder: Builder) {
    /**
     * A list of AccountWithRestoreAccess held as passed in, so null and an empty list stay
     * distinct.
     */
    public val accountsWithRestoreAccess: List<AccountWithRestoreAccess>? = builder.accountsWithRestoreAccess
    /**
     * Sizes in megabytes here are Double, unlike RestoreStatus, which keeps its megabyte counts as
     * Long.
     */
    public val actualIncrementalBackupSizeInMegaBytes: Double? = builder.actualIncrementalBackupSizeInMegaBytes
    public val availabilityZone: String? = builder.availabilityZone
    public val backupProgressInMegaBytes: Double? = builder.backupProgressInMegaBytes
    public val clusterCreateTime: Instant? = builder.clusterCreateTime
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterVersion: String? = builder.clusterVersion
    public val currentBackupRateInMegaBytesPerSecond: Double? = builder.currentBackupRateInMegaBytesPerSecond
    public val dbName: String? = builder.dbName
    /**
     * Elapsed and estimated durations are whole seconds stored as Long, so values beyond the Int
     * range still fit.
     */
    public val elapsedTimeInSeconds: Long? = builder.elapsedTimeInSeconds
    /**
     * encrypted and encryptedWithHsm are separate nullable flags, and this class does not tie one
     * to the other.
     */
    public val encrypted: Boolean? = builder.encrypted
    public val encryptedWithHsm: Boolean? = builder.encryptedWithHsm
    public val engineFullVersion: String? = builder.engineFullVersion
    public val enhancedVpcRouting: Boolean? = builder.enhancedVpcRouting
    public val estimatedSecondsToCompletion: Long? = builder.estimatedSecondsToCompletion
    public val kmsKeyId: String? = builder.kmsKeyId
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    /**
     * Both day counts are nullable Int with no range check here, so a negative or zero value
     * passes through build() unchanged.
     */
    public val manualSnapshotRemainingDays: Int? = builder.manualSnapshotRemainingDays
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    /**
     * Stored as plain text exactly as set; nothing here validates its format.
     */
    public val masterPasswordSecretArn: String? = builder.masterPasswordSecretArn
    public val masterPasswordSecretKmsKeyId: String? = builder.masterPasswordSecretKmsKeyId
    public val masterUsername: String? = builder.masterUsername
    public val nodeType: String? = builder.nodeType
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val ownerAccount: String? = builder.ownerAccount
    /**
     * A nullable Int with no range check, so any Int value is accepted.
     */
    public val port: Int? = builder.port
    public val restorableNodeTypes: List<String>? = builder.restorableNodeTypes
    public val snapshotArn: String? = builder.snapshotArn
    public val snapshotCreateTime: Instant? = builder.snapshotCreateTime
    public val snapshotIdentifier: String? = builder.snapshotIdentifier
    public val snapshotRetentionStartTime: Instant? = builder.snapshotRetentionStartTime
    public val snapshotType: String? = builder.snapshotType
    public val sourceRegion: String? = builder.sourceRegion
    public val status: String? = builder.status
    /**
     * The tag list is held by reference, so the same list object backs this property.
     */
    public val tags: List<Tag>? = builder.tags
    public val totalBackupSizeInMegaBytes: Double? = builder.totalBackupSizeInMegaBytes
    public val vpcId: String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Snapshot = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountsWithRestoreAccess: List<AccountWithRestoreAccess>? = null
        public var actualIncrementalBackupSizeInMegaBytes: Double? = null
        public var availabilityZone: String? = null
        public var backupProgressInMegaBytes: Double? = null
        public var clusterCreateTime: Instant? = null
        public var clusterIdentifier: String? = null
        public var clusterVersion: String? = null
        public var currentBackupRateInMegaBytesPerSecond: Double? = null
        public var dbName: String? = null
        public var elapsedTimeInSeconds: Long? = null
        public var encrypted: Boolean? = null
        public var encryptedWithHsm: Boolean? = null
        public var engineFullVersion: String? = null
        public var enhancedVpcRouting: Boolean? = null
        public var estimatedSecondsToCompletion: Long? = null
        public var kmsKeyId: String? = null
        public var maintenanceTrackName: String? = null
        public var manualSnapshotRemainingDays: Int? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var masterPasswordSecretArn: String? = null
        public var masterPasswordSecretKmsKeyId: String? = null
        public var masterUsername: String? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var ownerAccount: String? = null
        public var port: Int? = null
        public var restorableNodeTypes: List<String>? = null
        public var snapshotArn: String? = null
        public var snapshotCreateTime: Instant? = null
        public var snapshotIdentifier: String? = null
        public var snapshotRetentionStartTime: Instant? = null
        public var snapshotType: String? = null
        public var sourceRegion: String? = null
        public var status: String? = null
        public var tags: List<Tag>? = null
        public var totalBackupSizeInMegaBytes: Double? = null
        public var vpcId: String? = null

        /**
         * Calls the private constructor with this builder, so the Snapshot takes every field's
         * value at that moment.
         */
        @PublishedApi
        internal fun build(): Snapshot = Snapshot(this)

        /**
         * Returns this builder without changing any field.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
