/*
 * Collects a group name, tag keys and values, a page size and a marker. The companion invoke fills
 * a Builder, and build copies each of these into a read-only property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeClusterParameterGroups operation.
 */
public class DescribeClusterParameterGroupsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Passed through as given, with no range check applied; null means the field was never set.
     */
    public val maxRecords: Int? = builder.maxRecords
    public val parameterGroupName: String? = builder.parameterGroupName
    public val tagKeys: List<String>? = builder.tagKeys
    public val tagValues: List<String>? = builder.tagValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterParameterGroupsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var parameterGroupName: String? = null
        public var tagKeys: List<String>? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal fun build(): DescribeClusterParameterGroupsRequest = DescribeClusterParameterGroupsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
