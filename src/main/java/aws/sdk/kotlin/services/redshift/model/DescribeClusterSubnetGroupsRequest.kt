/*
 * Collects an optional group name, tag keys and values, a page size and a marker, set on a Builder
 * through the companion invoke and copied into read-only properties by build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeClusterSubnetGroups operation.
 */
public class DescribeClusterSubnetGroupsRequest private constructor(builder: Builder) {
    public val clusterSubnetGroupName: String? = builder.clusterSubnetGroupName
    public val marker: String? = builder.marker
    /**
     * An Int? passed through unchanged, so null, zero and negative values all reach the instance
     * as set.
     */
    public val maxRecords: Int? = builder.maxRecords
    public val tagKeys: List<String>? = builder.tagKeys
    public val tagValues: List<String>? = builder.tagValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterSubnetGroupsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSubnetGroupName: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var tagKeys: List<String>? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal fun build(): DescribeClusterSubnetGroupsRequest = DescribeClusterSubnetGroupsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
