/*
 * Pairs a cluster's configured AQUA setting with its current AQUA status, both optional and both
 * sealed types whose SdkUnknown case keeps strings not listed. It is made through invoke, which
 * applies the caller's block to a fresh builder and builds.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AQUA (Advanced Query Accelerator) configuration of a cluster.
 */
public class AquaConfiguration private constructor(builder: Builder) {
    public val aquaConfigurationStatus: AquaConfigurationStatus? = builder.aquaConfigurationStatus
    public val aquaStatus: AquaStatus? = builder.aquaStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AquaConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aquaConfigurationStatus: AquaConfigurationStatus? = null
        public var aquaStatus: AquaStatus? = null

        @PublishedApi
        internal fun build(): AquaConfiguration = AquaConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
