package aws.sdk.kotlin.services.redshift.model

/**
 * Request to enable snapshot copy. Every field is nullable and set only through Builder, so no
 * value is checked here.
 */
public class EnableSnapshotCopyRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the source cluster to copy snapshots from.
     */
    public val clusterIdentifier: kotlin.String? = builder.clusterIdentifier

    /**
     * The destination AWS Region that you want to copy snapshots to.
     */
    public val destinationRegion: kotlin.String? = builder.destinationRegion

    /**
     * The retention period for manual snapshots copied to the destination AWS Region.
     */
    public val manualSnapshotRetentionPeriod: kotlin.Int? = builder.manualSnapshotRetentionPeriod

    /**
     * The retention period for automated snapshots copied to the destination AWS Region.
     */
    public val retentionPeriod: kotlin.Int? = builder.retentionPeriod

    /**
     * The name of the snapshot copy grant to use when snapshots of an AWS KMS-encrypted cluster are copied to the destination region.
     */
    public val snapshotCopyGrantName: kotlin.String? = builder.snapshotCopyGrantName

    public companion object {
        /**
         * Builds through the DSL. For example, EnableSnapshotCopyRequest { retentionPeriod = 7 }
         * leaves the other four fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableSnapshotCopyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EnableSnapshotCopyRequest(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("destinationRegion=$destinationRegion,")
        append("manualSnapshotRetentionPeriod=$manualSnapshotRetentionPeriod,")
        append("retentionPeriod=$retentionPeriod,")
        append("snapshotCopyGrantName=$snapshotCopyGrantName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash to 0, and an Int hashes to its own value. This must cover the same
        // fields as equals.
        var result = clusterIdentifier.hashCode()
        result = 31 * result + (destinationRegion.hashCode())
        result = 31 * result + (manualSnapshotRetentionPeriod.hashCode())
        result = 31 * result + (retentionPeriod.hashCode())
        result = 31 * result + (snapshotCopyGrantName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Returns false for null or any other class before the cast.
        if (javaClass != other?.javaClass) return false

        other as EnableSnapshotCopyRequest

        if (clusterIdentifier != other.clusterIdentifier) return false
        if (destinationRegion != other.destinationRegion) return false
        if (manualSnapshotRetentionPeriod != other.manualSnapshotRetentionPeriod) return false
        if (retentionPeriod != other.retentionPeriod) return false
        if (snapshotCopyGrantName != other.snapshotCopyGrantName) return false

        return true
    }

    /**
     * The block runs on a builder already filled from this request, so it overrides only the
     * fields it sets.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EnableSnapshotCopyRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the source cluster to copy snapshots from.
         */
        public var clusterIdentifier: kotlin.String? = null

        /**
         * The destination AWS Region that you want to copy snapshots to.
         */
        public var destinationRegion: kotlin.String? = null

        /**
         * The retention period for manual snapshots copied to the destination AWS Region.
         */
        public var manualSnapshotRetentionPeriod: kotlin.Int? = null

        /**
         * The retention period for automated snapshots copied to the destination AWS Region.
         */
        public var retentionPeriod: kotlin.Int? = null

        /**
         * The name of the snapshot copy grant to use when snapshots of an AWS KMS-encrypted cluster are copied to the destination region.
         */
        public var snapshotCopyGrantName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnableSnapshotCopyRequest) : this() {
            this.clusterIdentifier = x.clusterIdentifier
            this.destinationRegion = x.destinationRegion
            this.manualSnapshotRetentionPeriod = x.manualSnapshotRetentionPeriod
            this.retentionPeriod = x.retentionPeriod
            this.snapshotCopyGrantName = x.snapshotCopyGrantName
        }

        @PublishedApi
        internal fun build(): EnableSnapshotCopyRequest = EnableSnapshotCopyRequest(this)

        // Returns the builder unchanged. Null fields, including both retention periods, stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
