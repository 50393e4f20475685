/*
 * Gathers a cluster identifier, a flag for skipping the final snapshot, and that snapshot's
 * identifier and retention period. The companion invoke fills a Builder, and build copies each
 * field into a read-only property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteCluster operation.
 */
public class DeleteClusterRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val finalClusterSnapshotIdentifier: String? = builder.finalClusterSnapshotIdentifier
    public val finalClusterSnapshotRetentionPeriod: Int? = builder.finalClusterSnapshotRetentionPeriod
    /**
     * Stays null if unset, which is distinct from false; nothing here ties it to the snapshot
     * identifier fields.
     */
    public val skipFinalClusterSnapshot: Boolean? = builder.skipFinalClusterSnapshot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteClusterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var finalClusterSnapshotIdentifier: String? = null
        public var finalClusterSnapshotRetentionPeriod: Int? = null
        public var skipFinalClusterSnapshot: Boolean? = null

        @PublishedApi
        internal fun build(): DeleteClusterRequest = DeleteClusterRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
