/*
 * Holds a DescribeClusterTracks result: a list of maintenance tracks and a marker string. Both are
 * copied once from a Builder that the companion invoke fills from a lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeClusterTracks operation.
 */
public class DescribeClusterTracksResponse private constructor(builder: Builder) {
    /**
     * Null when unset; the list reference is taken from the builder as is, not copied.
     */
    public val maintenanceTracks: List<MaintenanceTrack>? = builder.maintenanceTracks
    public val marker: String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterTracksResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maintenanceTracks: List<MaintenanceTrack>? = null
        public var marker: String? = null

        @PublishedApi
        internal fun build(): DescribeClusterTracksResponse = DescribeClusterTracksResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
