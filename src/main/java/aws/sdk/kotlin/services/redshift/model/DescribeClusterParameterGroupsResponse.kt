/*
 * Holds a list of ClusterParameterGroup values with a marker, both copied from a Builder when the
 * companion invoke calls build; either may be null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeClusterParameterGroups operation.
 */
public class DescribeClusterParameterGroupsResponse private constructor(builder: Builder) {
    /**
     * Stored as given; nothing in this class reads or interprets it.
     */
    public val marker: String? = builder.marker
    /**
     * Same list reference the Builder held.
     */
    public val parameterGroups: List<ClusterParameterGroup>? = builder.parameterGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterParameterGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var parameterGroups: List<ClusterParameterGroup>? = null

        @PublishedApi
        internal fun build(): DescribeClusterParameterGroupsResponse = DescribeClusterParameterGroupsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
