/*
 * Links a cluster identifier to the state of its snapshot schedule association, both set through a
 * Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A cluster associated with a snapshot schedule.
 */
public class ClusterAssociatedToSchedule private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    /**
     * This is typed as ScheduleState rather than String. Null means no state was set.
     */
    public val scheduleAssociationState: ScheduleState? = builder.scheduleAssociationState

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterAssociatedToSchedule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var scheduleAssociationState: ScheduleState? = null

        @PublishedApi
        internal fun build(): ClusterAssociatedToSchedule = ClusterAssociatedToSchedule(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
