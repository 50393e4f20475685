/*
 * Wraps the ModifyAquaConfiguration output, a single optional AquaConfiguration, in a read-only
 * object made by applying a lambda to a Builder and then calling build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ModifyAquaConfiguration operation.
 */
public class ModifyAquaConfigurationResponse private constructor(builder: Builder) {
    public val aquaConfiguration: AquaConfiguration? = builder.aquaConfiguration

    public companion object {
        /**
         * Builder() and build() run on every call, so each invoke returns a new instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyAquaConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aquaConfiguration: AquaConfiguration? = null

        @PublishedApi
        internal fun build(): ModifyAquaConfigurationResponse = ModifyAquaConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
