/*
 * Holds a cluster's current database revision, its release date and the list of revision targets.
 * They are set through a Builder and copied into read-only properties by build, with no check
 * across them.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the database revisions of a cluster.
 */
public class ClusterDbRevision private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val currentDatabaseRevision: String? = builder.currentDatabaseRevision
    /**
     * The release date is an Instant, while the revision itself is a String, so any ordering of
     * revisions is left to callers.
     */
    public val databaseRevisionReleaseDate: Instant? = builder.databaseRevisionReleaseDate
    /**
     * The list is kept as given: null, empty, or RevisionTarget entries in any order.
     */
    public val revisionTargets: List<RevisionTarget>? = builder.revisionTargets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterDbRevision = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var currentDatabaseRevision: String? = null
        public var databaseRevisionReleaseDate: Instant? = null
        public var revisionTargets: List<RevisionTarget>? = null

        @PublishedApi
        internal fun build(): ClusterDbRevision = ClusterDbRevision(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
