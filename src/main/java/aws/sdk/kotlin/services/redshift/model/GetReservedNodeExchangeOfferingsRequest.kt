/*
 * Carries the input of GetReservedNodeExchangeOfferings: a reserved node ID plus marker and
 * maxRecords values. All of them are optional and are read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the GetReservedNodeExchangeOfferings operation.
 */
public class GetReservedNodeExchangeOfferingsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    public val reservedNodeId: String? = builder.reservedNodeId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetReservedNodeExchangeOfferingsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        /**
         * Stored as given with no range check, so zero or a negative number reaches the request
         * unchanged.
         */
        public var maxRecords: Int? = null
        public var reservedNodeId: String? = null

        @PublishedApi
        internal fun build(): GetReservedNodeExchangeOfferingsRequest = GetReservedNodeExchangeOfferingsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
