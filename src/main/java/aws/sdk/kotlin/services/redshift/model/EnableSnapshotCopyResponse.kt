/*
 * Holds the optional cluster returned when snapshot copy is enabled, in an immutable object made
 * only through its Builder. The companion invoke runs a block on a fresh Builder, and copy runs
 * one on a Builder seeded from an existing instance; both then call build. Equality and hash code
 * use only cluster, so two responses whose clusters are equal, or both null, are equal.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnableSnapshotCopyResponse private constructor(builder: Builder) {
    /**
     * Describes a cluster.
     */
    public val cluster: Cluster? = builder.cluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnableSnapshotCopyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "EnableSnapshotCopyResponse(" +
            "cluster=$cluster)"

    override fun hashCode(): Int {
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means only another EnableSnapshotCopyResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as EnableSnapshotCopyResponse

        if (cluster != other.cluster) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance; the block's assignments
     * override the seeded cluster.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EnableSnapshotCopyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Describes a cluster.
         */
        public var cluster: Cluster? = null

        @PublishedApi
        internal constructor(x: EnableSnapshotCopyResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): EnableSnapshotCopyResponse = EnableSnapshotCopyResponse(this)

        /**
         * Describes a cluster.
         */
        public inline fun cluster(block: Cluster.Builder.() -> Unit) {
            // Replaces any cluster set earlier with a new Cluster built from the block.
            this.cluster = Cluster(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
