/*
 * Holds the ModifyClusterMaintenance inputs: a cluster identifier, a defer flag, a defer
 * identifier, and a deferral given by a duration, a start Instant and an end Instant. A caller
 * sets these on a Builder inside the companion lambda, and build() reads all six into vals.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The input of the ModifyClusterMaintenance operation.
 */
public class ModifyClusterMaintenanceRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    /**
     * Boolean? has three states; null means the field was not set, which differs from false.
     */
    public val deferMaintenance: Boolean? = builder.deferMaintenance
    public val deferMaintenanceDuration: Int? = builder.deferMaintenanceDuration
    /**
     * No check ties the end time to the start time or to the duration here; any combination
     * builds.
     */
    public val deferMaintenanceEndTime: Instant? = builder.deferMaintenanceEndTime
    public val deferMaintenanceIdentifier: String? = builder.deferMaintenanceIdentifier
    public val deferMaintenanceStartTime: Instant? = builder.deferMaintenanceStartTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyClusterMaintenanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var deferMaintenance: Boolean? = null
        public var deferMaintenanceDuration: Int? = null
        public var deferMaintenanceEndTime: Instant? = null
        public var deferMaintenanceIdentifier: String? = null
        public var deferMaintenanceStartTime: Instant? = null

        @PublishedApi
        internal fun build(): ModifyClusterMaintenanceRequest = ModifyClusterMaintenanceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
