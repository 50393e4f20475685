/*
 * Holds a snapshot schedule as returned by ModifySnapshotSchedule: identifier, description,
 * definitions, tags, a list of nextInvocations Instants, and associated clusters with a separate
 * count. Seven nullable vals are read from a Builder filled in the companion lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of the ModifySnapshotSchedule operation: the snapshot schedule as modified.
 */
public class ModifySnapshotScheduleResponse private constructor(builder: Builder) {
    /**
     * associatedClusterCount is stored independently of associatedClusters; nothing here checks
     * that it equals the list size, so a count of 3 with a list of 2 still builds.
     */
    public val associatedClusterCount: Int? = builder.associatedClusterCount
    public val associatedClusters: List<ClusterAssociatedToSchedule>? = builder.associatedClusters
    /**
     * The Instant list keeps the order the builder supplied; no sorting happens here.
     */
    public val nextInvocations: List<Instant>? = builder.nextInvocations
    public val scheduleDefinitions: List<String>? = builder.scheduleDefinitions
    public val scheduleDescription: String? = builder.scheduleDescription
    public val scheduleIdentifier: String? = builder.scheduleIdentifier
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifySnapshotScheduleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var associatedClusterCount: Int? = null
        public var associatedClusters: List<ClusterAssociatedToSchedule>? = null
        public var nextInvocations: List<Instant>? = null
        public var scheduleDefinitions: List<String>? = null
        public var scheduleDescription: String? = null
        public var scheduleIdentifier: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): ModifySnapshotScheduleResponse = ModifySnapshotScheduleResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
