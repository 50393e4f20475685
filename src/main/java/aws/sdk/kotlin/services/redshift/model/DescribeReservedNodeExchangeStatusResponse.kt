/*
 * Holds a DescribeReservedNodeExchangeStatus result: a marker and a list of
 * ReservedNodeExchangeStatus entries stored under reservedNodeExchangeStatusDetails. It can be
 * created only through the Builder, since the constructor is private.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeReservedNodeExchangeStatus operation.
 */
public class DescribeReservedNodeExchangeStatusResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Null and an empty list stay distinct, since the value passes through exactly as the builder
     * held it.
     */
    public val reservedNodeExchangeStatusDetails: List<ReservedNodeExchangeStatus>? = builder.reservedNodeExchangeStatusDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodeExchangeStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var reservedNodeExchangeStatusDetails: List<ReservedNodeExchangeStatus>? = null

        @PublishedApi
        internal fun build(): DescribeReservedNodeExchangeStatusResponse = DescribeReservedNodeExchangeStatusResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
