/*
 * Carries the DescribeReservedNodeExchangeStatus input: an exchange request ID, a reserved node
 * ID, a marker and a record limit. All are nullable and copied field for field from the Builder
 * when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeReservedNodeExchangeStatus operation.
 */
public class DescribeReservedNodeExchangeStatusRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * Both IDs may be set or both left null; the builder applies no rule between them.
     */
    public val reservedNodeExchangeRequestId: String? = builder.reservedNodeExchangeRequestId
    public val reservedNodeId: String? = builder.reservedNodeId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodeExchangeStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var reservedNodeExchangeRequestId: String? = null
        public var reservedNodeId: String? = null

        @PublishedApi
        internal fun build(): DescribeReservedNodeExchangeStatusRequest = DescribeReservedNodeExchangeStatusRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
