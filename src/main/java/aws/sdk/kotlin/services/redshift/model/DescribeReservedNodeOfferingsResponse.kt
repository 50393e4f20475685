/*
 * Holds a DescribeReservedNodeOfferings result, a marker and a list of ReservedNodeOffering
 * entries. Each is copied once from the Builder that the companion invoke fills through a lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeReservedNodeOfferings operation.
 */
public class DescribeReservedNodeOfferingsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Null when the builder never set it, so readers must handle that case as well as an empty
     * list.
     */
    public val reservedNodeOfferings: List<ReservedNodeOffering>? = builder.reservedNodeOfferings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodeOfferingsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var reservedNodeOfferings: List<ReservedNodeOffering>? = null

        @PublishedApi
        internal fun build(): DescribeReservedNodeOfferingsResponse = DescribeReservedNodeOfferingsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
