/*
 * Holds the action a scheduled action runs, with one nullable slot each for the pause, resize and
 * resume messages. The slots are filled on a Builder and copied by the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The action a scheduled action runs: pause, resume or resize a cluster.
 */
public class ScheduledActionType private constructor(builder: Builder) {
    /**
     * The three slots are independent; nothing here stops more than one from being set, or none at
     * all.
     */
    public val pauseCluster: PauseClusterMessage? = builder.pauseCluster
    public val resizeCluster: ResizeClusterMessage? = builder.resizeCluster
    public val resumeCluster: ResumeClusterMessage? = builder.resumeCluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduledActionType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pauseCluster: PauseClusterMessage? = null
        public var resizeCluster: ResizeClusterMessage? = null
        public var resumeCluster: ResumeClusterMessage? = null

        @PublishedApi
        internal fun build(): ScheduledActionType = ScheduledActionType(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
