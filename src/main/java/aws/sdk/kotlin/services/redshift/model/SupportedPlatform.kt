/*
 * Holds the optional name of a supported platform, assigned on a Builder and read once by the
 * private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a supported platform.
 */
public class SupportedPlatform private constructor(builder: Builder) {
    /**
     * Nullable; nothing here rejects a null or empty name.
     */
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SupportedPlatform = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal fun build(): SupportedPlatform = SupportedPlatform(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
