/*
 * Holds a cluster node's role and its private and public IP addresses, set through a Builder and
 * read-only after build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a node of a cluster.
 */
public class ClusterNode private constructor(builder: Builder) {
    public val nodeRole: String? = builder.nodeRole
    /**
     * Both addresses are optional strings with no format check, so either may be null or hold any
     * text.
     */
    public val privateIpAddress: String? = builder.privateIpAddress
    public val publicIpAddress: String? = builder.publicIpAddress

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterNode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nodeRole: String? = null
        public var privateIpAddress: String? = null
        public var publicIpAddress: String? = null

        @PublishedApi
        internal fun build(): ClusterNode = ClusterNode(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
