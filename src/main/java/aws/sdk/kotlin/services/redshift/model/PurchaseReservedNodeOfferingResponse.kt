/*
 * Wraps the ReservedNode returned by a purchase in an immutable object, filled from a Builder
 * inside the companion invoke block.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the PurchaseReservedNodeOffering operation.
 */
public class PurchaseReservedNodeOfferingResponse private constructor(builder: Builder) {
    public val reservedNode: ReservedNode? = builder.reservedNode

    public companion object {
        /**
         * Inlined into the caller; if the block never sets reservedNode, the result holds null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PurchaseReservedNodeOfferingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reservedNode: ReservedNode? = null

        @PublishedApi
        internal fun build(): PurchaseReservedNodeOfferingResponse = PurchaseReservedNodeOfferingResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
