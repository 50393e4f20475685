/*
 * Describes a VPC endpoint as an endpoint id, a VPC id and a list of NetworkInterface objects. All
 * three are nullable and set through a Builder in the companion invoke block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The connection endpoint for connecting to a cluster through a VPC endpoint.
 */
public class VpcEndpoint private constructor(builder: Builder) {
    /**
     * Null when unset, and otherwise the list the builder held when build ran.
     */
    public val networkInterfaces: List<NetworkInterface>? = builder.networkInterfaces
    public val vpcEndpointId: String? = builder.vpcEndpointId
    public val vpcId: String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VpcEndpoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var networkInterfaces: List<NetworkInterface>? = null
        public var vpcEndpointId: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal fun build(): VpcEndpoint = VpcEndpoint(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
