/*
 * Holds a list of ClusterSubnetGroup values and a marker, both nullable, copied from a Builder
 * when build runs inside the companion invoke.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeClusterSubnetGroups operation.
 */
public class DescribeClusterSubnetGroupsResponse private constructor(builder: Builder) {
    /**
     * Keeps the Builder's list reference, not a copy.
     */
    public val clusterSubnetGroups: List<ClusterSubnetGroup>? = builder.clusterSubnetGroups
    public val marker: String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterSubnetGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSubnetGroups: List<ClusterSubnetGroup>? = null
        public var marker: String? = null

        @PublishedApi
        internal fun build(): DescribeClusterSubnetGroupsResponse = DescribeClusterSubnetGroupsResponse(this)

        /**
         * Empty body: it returns the same Builder and changes no field.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
