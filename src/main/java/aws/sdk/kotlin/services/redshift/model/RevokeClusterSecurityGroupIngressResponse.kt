/*
 * Holds the output of the ingress revoke as one optional cluster security group. It is created by
 * running a lambda on a Builder and passing that builder to the private constructor through
 * build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the RevokeClusterSecurityGroupIngress operation.
 */
public class RevokeClusterSecurityGroupIngressResponse private constructor(builder: Builder) {
    public val clusterSecurityGroup: ClusterSecurityGroup? = builder.clusterSecurityGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RevokeClusterSecurityGroupIngressResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null if the lambda never assigns it, and the response is still built.
         */
        public var clusterSecurityGroup: ClusterSecurityGroup? = null

        @PublishedApi
        internal fun build(): RevokeClusterSecurityGroupIngressResponse = RevokeClusterSecurityGroupIngressResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
