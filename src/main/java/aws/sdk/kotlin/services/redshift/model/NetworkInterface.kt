/*
 * Describes a network interface as five nullable strings: availability zone, IPv6 address,
 * interface id, private IP and subnet id. A caller sets them on a Builder inside the companion
 * invoke lambda, and build() reads each into a val.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a network interface.
 */
public class NetworkInterface private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone
    /**
     * Addresses are plain strings with no format check, so any text is stored as given.
     */
    public val ipv6Address: String? = builder.ipv6Address
    public val networkInterfaceId: String? = builder.networkInterfaceId
    public val privateIpAddress: String? = builder.privateIpAddress
    public val subnetId: String? = builder.subnetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NetworkInterface = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null
        public var ipv6Address: String? = null
        public var networkInterfaceId: String? = null
        public var privateIpAddress: String? = null
        public var subnetId: String? = null

        @PublishedApi
        internal fun build(): NetworkInterface = NetworkInterface(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
