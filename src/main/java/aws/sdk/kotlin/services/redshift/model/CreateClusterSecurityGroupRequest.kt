/*
 * Input object for creating a cluster security group, carrying its name, description and tags. The
 * invoke block sets them on a Builder, and build hands the builder to the private constructor,
 * which copies each value into a read-only property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateClusterSecurityGroup operation.
 */
public class CreateClusterSecurityGroupRequest private constructor(builder: Builder) {
    public val clusterSecurityGroupName: String? = builder.clusterSecurityGroupName
    public val description: String? = builder.description
    /**
     * Null when no tags were given; nothing here rejects an empty list.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateClusterSecurityGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSecurityGroupName: String? = null
        public var description: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateClusterSecurityGroupRequest = CreateClusterSecurityGroupRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
