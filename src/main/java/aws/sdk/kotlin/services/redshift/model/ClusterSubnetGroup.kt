/*
 * Immutable model of a cluster subnet group: name, description, status, VPC id, subnets, supported
 * IP address types and tags. Fields are set on a Builder inside invoke, and build hands the
 * builder to the private constructor, which reads each value once.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a cluster subnet group.
 */
public class ClusterSubnetGroup private constructor(builder: Builder) {
    public val clusterSubnetGroupName: String? = builder.clusterSubnetGroupName
    public val description: String? = builder.description
    public val subnetGroupStatus: String? = builder.subnetGroupStatus
    public val subnets: List<Subnet>? = builder.subnets
    /**
     * Plain strings rather than an enum, so any value is kept exactly as given.
     */
    public val supportedClusterIpAddressTypes: List<String>? = builder.supportedClusterIpAddressTypes
    public val tags: List<Tag>? = builder.tags
    public val vpcId: String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterSubnetGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSubnetGroupName: String? = null
        public var description: String? = null
        public var subnetGroupStatus: String? = null
        /**
         * Null when unset; an empty list stays empty and is not turned into null.
         */
        public var subnets: List<Subnet>? = null
        public var supportedClusterIpAddressTypes: List<String>? = null
        public var tags: List<Tag>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal fun build(): ClusterSubnetGroup = ClusterSubnetGroup(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
