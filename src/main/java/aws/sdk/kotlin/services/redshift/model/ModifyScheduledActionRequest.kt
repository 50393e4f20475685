/*
 * Immutable request model for modifying a scheduled action, with every setting nullable and unset
 * by default. Instances come only from the nested Builder: the companion invoke runs a
 * configuration block on a fresh Builder and calls build, while copy seeds a Builder from an
 * existing request so the block changes only the fields it touches. Equality and hashing compare
 * all eight fields by value, so two requests built with the same settings behave as the same key
 * in hashed collections.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * The private constructor reads each Builder field once, so assigning to the Builder afterwards
 * does not change a request that has already been built.
 */
public class ModifyScheduledActionRequest private constructor(builder: Builder) {
    public val enable: Boolean? = builder.enable
    public val endTime: Instant? = builder.endTime
    public val iamRole: String? = builder.iamRole
    public val schedule: String? = builder.schedule
    public val scheduledActionDescription: String? = builder.scheduledActionDescription
    public val scheduledActionName: String? = builder.scheduledActionName
    public val startTime: Instant? = builder.startTime
    public val targetAction: ScheduledActionType? = builder.targetAction

    override fun toString(): String = buildString {
        append("ModifyScheduledActionRequest(")
        append("enable=$enable,")
        append("endTime=$endTime,")
        append("iamRole=$iamRole,")
        append("schedule=$schedule,")
        append("scheduledActionDescription=$scheduledActionDescription,")
        append("scheduledActionName=$scheduledActionName,")
        append("startTime=$startTime,")
        append("targetAction=$targetAction)")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a request with nothing set hashes to 0. If only enable is
        // set, the result is its hash multiplied by 31 seven times, wrapping on Int overflow.
        var result = enable?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (iamRole?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (scheduledActionDescription?.hashCode() ?: 0)
        result = 31 * result + (scheduledActionName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (targetAction?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as ModifyScheduledActionRequest

        if (enable != other.enable) return false
        if (endTime != other.endTime) return false
        if (iamRole != other.iamRole) return false
        if (schedule != other.schedule) return false
        if (scheduledActionDescription != other.scheduledActionDescription) return false
        if (scheduledActionName != other.scheduledActionName) return false
        if (startTime != other.startTime) return false
        if (targetAction != other.targetAction) return false

        return true
    }

    /**
     * With the default empty block, this returns a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModifyScheduledActionRequest =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyScheduledActionRequest =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enable: Boolean? = null

        public var endTime: Instant? = null

        public var iamRole: String? = null

        public var schedule: String? = null

        public var scheduledActionDescription: String? = null

        public var scheduledActionName: String? = null

        public var startTime: Instant? = null

        public var targetAction: ScheduledActionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyScheduledActionRequest) : this() {
            this.enable = x.enable
            this.endTime = x.endTime
            this.iamRole = x.iamRole
            this.schedule = x.schedule
            this.scheduledActionDescription = x.scheduledActionDescription
            this.scheduledActionName = x.scheduledActionName
            this.startTime = x.startTime
            this.targetAction = x.targetAction
        }

        @PublishedApi
        internal fun build(): ModifyScheduledActionRequest = ModifyScheduledActionRequest(this)

        public fun targetAction(block: ScheduledActionType.Builder.() -> Unit) {
            // Replaces any earlier targetAction with a new value built from block, without merging
            // in fields from the previous value.
            this.targetAction = awsSdkKotlinServicesRedshiftModelScheduledActionTypeDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Returns the same builder unchanged, with no field checked or defaulted.
            return this
        }
    }
}
