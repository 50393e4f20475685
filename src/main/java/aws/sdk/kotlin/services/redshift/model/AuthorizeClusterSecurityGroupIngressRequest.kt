/*
 * Holds the input of the AuthorizeClusterSecurityGroupIngress operation. A Builder collects four
 * optional strings, and build hands the Builder to the private constructor, which copies each one
 * into a read-only property of the same name. No field is required or checked.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the AuthorizeClusterSecurityGroupIngress operation.
 */
public class AuthorizeClusterSecurityGroupIngressRequest private constructor(builder: Builder) {
    public val cidrip: String? = builder.cidrip
    public val clusterSecurityGroupName: String? = builder.clusterSecurityGroupName
    public val ec2SecurityGroupName: String? = builder.ec2SecurityGroupName
    public val ec2SecurityGroupOwnerId: String? = builder.ec2SecurityGroupOwnerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AuthorizeClusterSecurityGroupIngressRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cidrip: String? = null
        public var clusterSecurityGroupName: String? = null
        public var ec2SecurityGroupName: String? = null
        public var ec2SecurityGroupOwnerId: String? = null

        @PublishedApi
        internal fun build(): AuthorizeClusterSecurityGroupIngressRequest = AuthorizeClusterSecurityGroupIngressRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
