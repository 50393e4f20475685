/*
 * Holds an identifier plus start and end Instant values, built through the companion invoke, which
 * fills a fresh Builder and hands it to the private constructor. The constructor copies values as
 * given, with no ordering check between start and end, and any of them may be null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a deferred maintenance window.
 */
public class DeferredMaintenanceWindow private constructor(builder: Builder) {
    public val deferMaintenanceEndTime: Instant? = builder.deferMaintenanceEndTime
    public val deferMaintenanceIdentifier: String? = builder.deferMaintenanceIdentifier
    public val deferMaintenanceStartTime: Instant? = builder.deferMaintenanceStartTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeferredMaintenanceWindow = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deferMaintenanceEndTime: Instant? = null
        public var deferMaintenanceIdentifier: String? = null
        public var deferMaintenanceStartTime: Instant? = null

        @PublishedApi
        internal fun build(): DeferredMaintenanceWindow = DeferredMaintenanceWindow(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
