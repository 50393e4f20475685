/*
 * Immutable record of a failed snapshot operation: the failure code and reason, plus the
 * identifiers of the snapshot and cluster it concerns. Each value is nullable and is copied from a
 * Builder when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an error that a snapshot operation returned.
 */
public class SnapshotErrorMessage private constructor(builder: Builder) {
    /**
     * The four fields are independent and none is required, so any of them may be null in a built
     * instance.
     */
    public val failureCode: String? = builder.failureCode
    public val failureReason: String? = builder.failureReason
    public val snapshotClusterIdentifier: String? = builder.snapshotClusterIdentifier
    public val snapshotIdentifier: String? = builder.snapshotIdentifier

    public companion object {
        /**
         * Runs the block on a fresh Builder, then builds; an empty block gives an instance whose
         * fields are all null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): SnapshotErrorMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var failureCode: String? = null
        public var failureReason: String? = null
        public var snapshotClusterIdentifier: String? = null
        public var snapshotIdentifier: String? = null

        @PublishedApi
        internal fun build(): SnapshotErrorMessage = SnapshotErrorMessage(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
