/*
 * Reports the state of one reserved node exchange request: when it was made, its status, and the
 * source and target node ids, types and counts. A Builder gathers the fields, and build copies
 * each one into a read-only property. All fields are nullable and none is checked.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the status of a reserved node exchange.
 */
public class ReservedNodeExchangeStatus private constructor(builder: Builder) {
    public val requestTime: Instant? = builder.requestTime
    public val reservedNodeExchangeRequestId: String? = builder.reservedNodeExchangeRequestId
    /**
     * The source and target counts are independent; nothing requires them to match or to be
     * positive.
     */
    public val sourceReservedNodeCount: Int? = builder.sourceReservedNodeCount
    public val sourceReservedNodeId: String? = builder.sourceReservedNodeId
    public val sourceReservedNodeType: String? = builder.sourceReservedNodeType
    /**
     * Typed status: ReservedNodeExchangeStatusType.fromValue maps any string outside the six known
     * values to SdkUnknown.
     */
    public val status: ReservedNodeExchangeStatusType? = builder.status
    public val targetReservedNodeCount: Int? = builder.targetReservedNodeCount
    public val targetReservedNodeOfferingId: String? = builder.targetReservedNodeOfferingId
    public val targetReservedNodeType: String? = builder.targetReservedNodeType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReservedNodeExchangeStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var requestTime: Instant? = null
        public var reservedNodeExchangeRequestId: String? = null
        public var sourceReservedNodeCount: Int? = null
        public var sourceReservedNodeId: String? = null
        public var sourceReservedNodeType: String? = null
        /**
         * Build accepts an SdkUnknown status such as SdkUnknown("X") and does not reject unknown
         * statuses.
         */
        public var status: ReservedNodeExchangeStatusType? = null
        public var targetReservedNodeCount: Int? = null
        public var targetReservedNodeOfferingId: String? = null
        public var targetReservedNodeType: String? = null

        @PublishedApi
        internal fun build(): ReservedNodeExchangeStatus = ReservedNodeExchangeStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
