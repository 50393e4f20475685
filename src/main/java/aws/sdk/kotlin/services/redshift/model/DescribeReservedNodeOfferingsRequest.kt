/*
 * Carries the DescribeReservedNodeOfferings input: an offering ID plus a marker and a record
 * limit. These are gathered in a Builder and frozen into this request by the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeReservedNodeOfferings operation.
 */
public class DescribeReservedNodeOfferingsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    public val reservedNodeOfferingId: String? = builder.reservedNodeOfferingId

    public companion object {
        /**
         * A fresh Builder per call means settings from one request never leak into the next.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodeOfferingsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var reservedNodeOfferingId: String? = null

        @PublishedApi
        internal fun build(): DescribeReservedNodeOfferingsRequest = DescribeReservedNodeOfferingsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
