/*
 * Records cluster settings that have a pending change, as an immutable object whose eleven
 * nullable fields are copied from a Builder when build runs. A null field means this object holds
 * no value for that setting. The counts and flags are boxed Int? and Boolean?, so null stays
 * distinct from 0 or false.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes cluster changes that are pending.
 */
public class PendingModifiedValues private constructor(builder: Builder) {
    /**
     * A nullable Int, so null and a retention period of 0 are different states; numberOfNodes
     * follows the same rule.
     */
    public val automatedSnapshotRetentionPeriod: Int? = builder.automatedSnapshotRetentionPeriod
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterType: String? = builder.clusterType
    public val clusterVersion: String? = builder.clusterVersion
    public val encryptionType: String? = builder.encryptionType
    public val enhancedVpcRouting: Boolean? = builder.enhancedVpcRouting
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val masterUserPassword: String? = builder.masterUserPassword
    public val nodeType: String? = builder.nodeType
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PendingModifiedValues = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var automatedSnapshotRetentionPeriod: Int? = null
        public var clusterIdentifier: String? = null
        public var clusterType: String? = null
        public var clusterVersion: String? = null
        public var encryptionType: String? = null
        public var enhancedVpcRouting: Boolean? = null
        public var maintenanceTrackName: String? = null
        public var masterUserPassword: String? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var publiclyAccessible: Boolean? = null

        /**
         * Reads every builder property once at construction, so later changes to the builder do
         * not affect the built object.
         */
        @PublishedApi
        internal fun build(): PendingModifiedValues = PendingModifiedValues(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
