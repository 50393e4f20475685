/*
 * Describes a scheduled action through nine nullable fields: times as Instant, the state as
 * ScheduledActionState and the action to run as ScheduledActionType. Callers set the fields on a
 * Builder in a lambda, and build() hands it to the private constructor, which copies each one.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a scheduled action.
 */
public class ScheduledAction private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val iamRole: String? = builder.iamRole
    /**
     * A list of Instant values held as passed in, so null and an empty list stay distinct.
     */
    public val nextInvocations: List<Instant>? = builder.nextInvocations
    public val schedule: String? = builder.schedule
    public val scheduledActionDescription: String? = builder.scheduledActionDescription
    public val scheduledActionName: String? = builder.scheduledActionName
    public val startTime: Instant? = builder.startTime
    public val state: ScheduledActionState? = builder.state
    /**
     * Holds a ScheduledActionType, which has its own Builder, so a full action is made by nesting
     * one invoke inside another.
     */
    public val targetAction: ScheduledActionType? = builder.targetAction

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduledAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var iamRole: String? = null
        public var nextInvocations: List<Instant>? = null
        public var schedule: String? = null
        public var scheduledActionDescription: String? = null
        public var scheduledActionName: String? = null
        public var startTime: Instant? = null
        public var state: ScheduledActionState? = null
        public var targetAction: ScheduledActionType? = null

        @PublishedApi
        internal fun build(): ScheduledAction = ScheduledAction(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
