/*
 * Pairs a security group name with a status string. Invoke applies the block to a Builder, and
 * build fixes both values, either of which may be null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a cluster security group membership.
 */
public class ClusterSecurityGroupMembership private constructor(builder: Builder) {
    public val clusterSecurityGroupName: String? = builder.clusterSecurityGroupName
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterSecurityGroupMembership = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSecurityGroupName: String? = null
        /**
         * Free-form text; no set of allowed statuses is checked here.
         */
        public var status: String? = null

        @PublishedApi
        internal fun build(): ClusterSecurityGroupMembership = ClusterSecurityGroupMembership(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
