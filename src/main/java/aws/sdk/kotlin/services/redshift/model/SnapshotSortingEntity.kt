/*
 * Pairs a snapshot attribute to sort by with a sort direction. Both are optional, are set on a
 * Builder, and are fixed once build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the sort order of snapshots.
 */
public class SnapshotSortingEntity private constructor(builder: Builder) {
    public val attribute: SnapshotAttributeToSortBy? = builder.attribute
    /**
     * Holds a SortByOrder, so it may be Asc, Desc, or an SdkUnknown wrapping some other string.
     */
    public val sortOrder: SortByOrder? = builder.sortOrder

    public companion object {
        /**
         * An empty block leaves both attribute and sortOrder null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): SnapshotSortingEntity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attribute: SnapshotAttributeToSortBy? = null
        public var sortOrder: SortByOrder? = null

        @PublishedApi
        internal fun build(): SnapshotSortingEntity = SnapshotSortingEntity(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
