/*
 * Carries the ModifySnapshotSchedule inputs, a schedule identifier and a list of schedule
 * definition strings, in a read-only request filled through a Builder inside the companion lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifySnapshotSchedule operation.
 */
public class ModifySnapshotScheduleRequest private constructor(builder: Builder) {
    /**
     * The strings are not parsed or validated here; they pass through exactly as the builder held
     * them.
     */
    public val scheduleDefinitions: List<String>? = builder.scheduleDefinitions
    public val scheduleIdentifier: String? = builder.scheduleIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifySnapshotScheduleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduleDefinitions: List<String>? = null
        public var scheduleIdentifier: String? = null

        @PublishedApi
        internal fun build(): ModifySnapshotScheduleRequest = ModifySnapshotScheduleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
