/*
 * Output object holding the created ClusterSecurityGroup, or null when none was set. Callers build
 * it through invoke and a Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CreateClusterSecurityGroup operation.
 */
public class CreateClusterSecurityGroupResponse private constructor(builder: Builder) {
    /**
     * Read once from the builder; later builder changes do not affect it.
     */
    public val clusterSecurityGroup: ClusterSecurityGroup? = builder.clusterSecurityGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateClusterSecurityGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterSecurityGroup: ClusterSecurityGroup? = null

        @PublishedApi
        internal fun build(): CreateClusterSecurityGroupResponse = CreateClusterSecurityGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
