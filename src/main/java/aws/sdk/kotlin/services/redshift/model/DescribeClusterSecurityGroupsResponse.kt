/*
 * Holds a list of ClusterSecurityGroup values and a marker, copied from the Builder into read-only
 * properties when the companion invoke calls build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeClusterSecurityGroups operation.
 */
public class DescribeClusterSecurityGroupsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct, since the value is kept exactly as the Builder held
     * it.
     */
    public val clusterSecurityGroups: List<ClusterSecurityGroup>? = builder.clusterSecurityGroups
    public val marker: String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterSecurityGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSecurityGroups: List<ClusterSecurityGroup>? = null
        public var marker: String? = null

        @PublishedApi
        internal fun build(): DescribeClusterSecurityGroupsResponse = DescribeClusterSecurityGroupsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
