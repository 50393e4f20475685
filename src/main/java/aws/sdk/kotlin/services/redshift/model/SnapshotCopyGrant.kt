/*
 * Immutable holder for a snapshot copy grant's KMS key id, name and tags. Values are set on a
 * Builder inside the invoke block and read once when build runs the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a snapshot copy grant.
 */
public class SnapshotCopyGrant private constructor(builder: Builder) {
    public val kmsKeyId: String? = builder.kmsKeyId
    public val snapshotCopyGrantName: String? = builder.snapshotCopyGrantName
    /**
     * Keeps the same List reference the builder held, not a copy of it.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SnapshotCopyGrant = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyId: String? = null
        public var snapshotCopyGrantName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): SnapshotCopyGrant = SnapshotCopyGrant(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
