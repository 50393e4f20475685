/*
 * Carries the name, owner ID, status and tags of an EC2 security group as an immutable value.
 * Values are set on a Builder inside the companion invoke block, and the private constructor reads
 * them once when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an Amazon EC2 security group.
 */
public class Ec2SecurityGroup private constructor(builder: Builder) {
    public val ec2SecurityGroupName: String? = builder.ec2SecurityGroupName
    public val ec2SecurityGroupOwnerId: String? = builder.ec2SecurityGroupOwnerId
    public val status: String? = builder.status
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * A fresh Builder for each call means no state carries over between two built groups.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Ec2SecurityGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ec2SecurityGroupName: String? = null
        public var ec2SecurityGroupOwnerId: String? = null
        public var status: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): Ec2SecurityGroup = Ec2SecurityGroup(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
