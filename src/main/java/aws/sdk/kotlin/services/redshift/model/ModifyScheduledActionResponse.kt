package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * Describes a scheduled action.
 */
public class ModifyScheduledActionResponse private constructor(builder: Builder) {
    /**
     * The end time when the schedule is no longer active.
     */
    public val endTime: Instant? = builder.endTime

    /**
     * The IAM role to assume to run the target action.
     */
    public val iamRole: String? = builder.iamRole

    /**
     * List of times when the scheduled action will run.
     */
    public val nextInvocations: List<Instant>? = builder.nextInvocations

    /**
     * The schedule for a one-time (at format) or recurring (cron format) scheduled action.
     */
    public val schedule: String? = builder.schedule

    /**
     * The description of the scheduled action.
     */
    public val scheduledActionDescription: String? = builder.scheduledActionDescription

    /**
     * The name of the scheduled action.
     */
    public val scheduledActionName: String? = builder.scheduledActionName

    /**
     * The start time when the schedule is active.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * The state of the scheduled action.
     */
    public val state: ScheduledActionState? = builder.state

    /**
     * The action the scheduled action runs.
     */
    public val targetAction: ScheduledActionType? = builder.targetAction

    override fun toString(): String = buildString {
        append("ModifyScheduledActionResponse(")
        append("endTime=$endTime,")
        append("iamRole=$iamRole,")
        append("nextInvocations=$nextInvocations,")
        append("schedule=$schedule,")
        append("scheduledActionDescription=$scheduledActionDescription,")
        append("scheduledActionName=$scheduledActionName,")
        append("startTime=$startTime,")
        append("state=$state,")
        append("targetAction=$targetAction)")
    }

    override fun hashCode(): Int {
        // A null field contributes 0. Each step multiplies by 31 before adding, so reordering the
        // fields changes the hash.
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (iamRole?.hashCode() ?: 0)
        // A list's hash depends on its elements and their order. A null list contributes 0, while
        // an empty list contributes 1 under the List hashCode rule.
        result = 31 * result + (nextInvocations?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (scheduledActionDescription?.hashCode() ?: 0)
        result = 31 * result + (scheduledActionName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (targetAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same fields that hashCode mixes, state included. Keep both in step so that
     * equal responses always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyScheduledActionResponse

        if (endTime != other.endTime) return false
        if (iamRole != other.iamRole) return false
        // List equality compares elements in order, so the same invocation times in another order
        // make two responses unequal. A null list and an empty list are also unequal.
        if (nextInvocations != other.nextInvocations) return false
        if (schedule != other.schedule) return false
        if (scheduledActionDescription != other.scheduledActionDescription) return false
        if (scheduledActionName != other.scheduledActionName) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (targetAction != other.targetAction) return false

        return true
    }

    /**
     * Fields the block leaves alone keep their current values, and the list is shared. A new
     * response is built and this one is not modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModifyScheduledActionResponse =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyScheduledActionResponse =
            Builder().apply(block).build()
    }

    /**
     * Describes a scheduled action.
     */
    @SdkDsl
    public class Builder {
        /**
         * The end time when the schedule is no longer active.
         */
        public var endTime: Instant? = null

        /**
         * The IAM role to assume to run the target action.
         */
        public var iamRole: String? = null

        /**
         * List of times when the scheduled action will run.
         */
        public var nextInvocations: List<Instant>? = null

        /**
         * The schedule for a one-time (at format) or recurring (cron format) scheduled action.
         */
        public var schedule: String? = null

        /**
         * The description of the scheduled action.
         */
        public var scheduledActionDescription: String? = null

        /**
         * The name of the scheduled action.
         */
        public var scheduledActionName: String? = null

        /**
         * The start time when the schedule is active.
         */
        public var startTime: Instant? = null

        /**
         * The state of the scheduled action.
         */
        public var state: ScheduledActionState? = null

        /**
         * The action the scheduled action runs.
         */
        public var targetAction: ScheduledActionType? = null

        /**
         * PublishedApi lets the public inline invoke and copy call this internal constructor from
         * callers' code.
         */
        @PublishedApi
        internal constructor()

        /**
         * Seeds a builder from an existing response. copy depends on this, so a field added to the
         * class must also be copied here or copy resets it to null.
         */
        @PublishedApi
        internal constructor(x: ModifyScheduledActionResponse) : this() {
            this.endTime = x.endTime
            this.iamRole = x.iamRole
            // Assigns the same list reference, so a copy shares nextInvocations with the original
            // rather than holding its own list.
            this.nextInvocations = x.nextInvocations
            this.schedule = x.schedule
            this.scheduledActionDescription = x.scheduledActionDescription
            this.scheduledActionName = x.scheduledActionName
            this.startTime = x.startTime
            this.state = x.state
            this.targetAction = x.targetAction
        }

        @PublishedApi
        internal fun build(): ModifyScheduledActionResponse = ModifyScheduledActionResponse(this)

        /**
         * Replaces any earlier targetAction outright. Values set on the old one are not merged
         * into the new one.
         */
        public fun targetAction(block: ScheduledActionType.Builder.() -> Unit) {
            this.targetAction = awsSdkKotlinServicesRedshiftModelScheduledActionTypeDslBuilderRef.invoke(block)
        }

        /**
         * Returns the builder unchanged. No field is defaulted or adjusted before building.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
