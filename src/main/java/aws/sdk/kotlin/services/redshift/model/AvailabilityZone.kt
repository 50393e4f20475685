/*
 * Holds an availability zone's name and its list of supported platforms, set through a Builder and
 * copied by build.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an availability zone.
 */
public class AvailabilityZone private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * This holds SupportedPlatform values. Null means the list was never set.
     */
    public val supportedPlatforms: List<SupportedPlatform>? = builder.supportedPlatforms

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AvailabilityZone = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var supportedPlatforms: List<SupportedPlatform>? = null

        @PublishedApi
        internal fun build(): AvailabilityZone = AvailabilityZone(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
