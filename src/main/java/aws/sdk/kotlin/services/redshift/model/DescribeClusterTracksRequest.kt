/*
 * Holds the optional track name and paging inputs of a DescribeClusterTracks call. The companion
 * invoke fills a new Builder through the caller's lambda and copies its three fields into this
 * read-only object.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeClusterTracks operation.
 */
public class DescribeClusterTracksRequest private constructor(builder: Builder) {
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterTracksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maintenanceTrackName: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null

        /**
         * build is internal, yet PublishedApi lets the public inline invoke call it from inlined
         * call sites outside the module.
         */
        @PublishedApi
        internal fun build(): DescribeClusterTracksRequest = DescribeClusterTracksRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
