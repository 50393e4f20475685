/*
 * Groups a database version, a track name and a list of UpdateTarget entries into an immutable
 * record; the companion invoke applies a lambda to a new Builder, and build() reads the three
 * builder vars into vals.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a maintenance track.
 */
public class MaintenanceTrack private constructor(builder: Builder) {
    public val databaseVersion: String? = builder.databaseVersion
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val updateTargets: List<UpdateTarget>? = builder.updateTargets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MaintenanceTrack = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseVersion: String? = null
        public var maintenanceTrackName: String? = null
        public var updateTargets: List<UpdateTarget>? = null

        @PublishedApi
        internal fun build(): MaintenanceTrack = MaintenanceTrack(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
