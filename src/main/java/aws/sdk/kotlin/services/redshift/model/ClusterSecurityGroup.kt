/*
 * Immutable description of a cluster security group: its name, description, tags, and the EC2
 * security groups and IP ranges it lists. Every field is nullable and comes from a Builder filled
 * in the invoke block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a cluster security group.
 */
public class ClusterSecurityGroup private constructor(builder: Builder) {
    public val clusterSecurityGroupName: String? = builder.clusterSecurityGroupName
    public val description: String? = builder.description
    public val ec2SecurityGroups: List<Ec2SecurityGroup>? = builder.ec2SecurityGroups
    public val ipRanges: List<IpRange>? = builder.ipRanges
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterSecurityGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSecurityGroupName: String? = null
        public var description: String? = null
        public var ec2SecurityGroups: List<Ec2SecurityGroup>? = null
        public var ipRanges: List<IpRange>? = null
        public var tags: List<Tag>? = null

        /**
         * Properties are read once at construction, so reassigning a builder field after build
         * does not change an object already built.
         */
        @PublishedApi
        internal fun build(): ClusterSecurityGroup = ClusterSecurityGroup(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
