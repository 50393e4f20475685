/*
 * Holds a nullable availability zone and a list of ClusterNode values. Both are set through a
 * Builder lambda and copied into the private constructor by build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the secondary compute of a Multi-AZ cluster.
 */
public class SecondaryClusterInfo private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    public val clusterNodes: List<ClusterNode>? = builder.clusterNodes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SecondaryClusterInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        /**
         * Holds the list as passed, so null and an empty list stay distinct.
         */
        public var clusterNodes: List<ClusterNode>? = null

        @PublishedApi
        internal fun build(): SecondaryClusterInfo = SecondaryClusterInfo(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
