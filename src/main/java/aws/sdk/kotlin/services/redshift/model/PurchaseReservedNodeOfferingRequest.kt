/*
 * Carries the offering identifier and node count for a reserved node purchase, as an immutable
 * object whose two fields build reads once from the Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the PurchaseReservedNodeOffering operation.
 */
public class PurchaseReservedNodeOfferingRequest private constructor(builder: Builder) {
    /**
     * An Int? with no range check here, so null, zero or negative counts pass through build
     * unchanged.
     */
    public val nodeCount: Int? = builder.nodeCount
    public val reservedNodeOfferingId: String? = builder.reservedNodeOfferingId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PurchaseReservedNodeOfferingRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nodeCount: Int? = null
        public var reservedNodeOfferingId: String? = null

        @PublishedApi
        internal fun build(): PurchaseReservedNodeOfferingRequest = PurchaseReservedNodeOfferingRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
