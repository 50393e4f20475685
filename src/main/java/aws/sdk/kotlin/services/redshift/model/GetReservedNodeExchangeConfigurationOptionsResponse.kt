/*
 * Holds the output of GetReservedNodeExchangeConfigurationOptions: a marker string and a list of
 * ReservedNodeConfigurationOption values. Both come from a Builder filled inside the companion
 * invoke block and are read once when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the GetReservedNodeExchangeConfigurationOptions operation.
 */
public class GetReservedNodeExchangeConfigurationOptionsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Null when unset, which stays distinct from an empty list.
     */
    public val reservedNodeConfigurationOptionList: List<ReservedNodeConfigurationOption>? = builder.reservedNodeConfigurationOptionList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetReservedNodeExchangeConfigurationOptionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var reservedNodeConfigurationOptionList: List<ReservedNodeConfigurationOption>? = null

        @PublishedApi
        internal fun build(): GetReservedNodeExchangeConfigurationOptionsResponse = GetReservedNodeExchangeConfigurationOptionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
