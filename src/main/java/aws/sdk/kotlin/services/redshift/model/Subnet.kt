/*
 * Immutable description of a subnet: its identifier, status string and availability zone. Each is
 * optional and is copied from a Builder when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a subnet.
 */
public class Subnet private constructor(builder: Builder) {
    public val subnetAvailabilityZone: AvailabilityZone? = builder.subnetAvailabilityZone
    public val subnetIdentifier: String? = builder.subnetIdentifier
    /**
     * A plain String rather than an enum, so any status text is kept exactly as given.
     */
    public val subnetStatus: String? = builder.subnetStatus

    public companion object {
        /**
         * Inline; an empty block yields a Subnet whose three properties are all null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Subnet = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subnetAvailabilityZone: AvailabilityZone? = null
        public var subnetIdentifier: String? = null
        public var subnetStatus: String? = null

        @PublishedApi
        internal fun build(): Subnet = Subnet(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
