/*
 * Immutable record of a cluster's cross-region snapshot copy settings: destination region, grant
 * name and two retention periods. The invoke block sets them on a Builder, and build hands them to
 * the private constructor, which stores them in read-only properties.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the cross-region snapshot copy settings of a cluster.
 */
public class ClusterSnapshotCopyStatus private constructor(builder: Builder) {
    public val destinationRegion: String? = builder.destinationRegion
    /**
     * An Int while retentionPeriod is a Long; both stay null when unset, and no range is enforced.
     */
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    public val retentionPeriod: Long? = builder.retentionPeriod
    public val snapshotCopyGrantName: String? = builder.snapshotCopyGrantName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterSnapshotCopyStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var destinationRegion: String? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var retentionPeriod: Long? = null
        public var snapshotCopyGrantName: String? = null

        @PublishedApi
        internal fun build(): ClusterSnapshotCopyStatus = ClusterSnapshotCopyStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
