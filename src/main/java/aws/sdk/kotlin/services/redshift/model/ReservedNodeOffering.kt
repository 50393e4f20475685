/*
 * Describes a reserved node offering's pricing, duration, node type, offering type and recurring
 * charges as read-only values. The values come from a Builder when build calls the private
 * constructor. No field is required or validated.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a reserved node offering.
 */
public class ReservedNodeOffering private constructor(builder: Builder) {
    public val currencyCode: String? = builder.currencyCode
    public val duration: Int? = builder.duration
    /**
     * fixedPrice and usagePrice are Doubles, so they carry floating-point rounding; currencyCode
     * is a separate free-form string.
     */
    public val fixedPrice: Double? = builder.fixedPrice
    public val nodeType: String? = builder.nodeType
    public val offeringType: String? = builder.offeringType
    public val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    public val reservedNodeOfferingId: String? = builder.reservedNodeOfferingId
    /**
     * Typed counterpart to the free-form offeringType string; the two are set independently and
     * may disagree.
     */
    public val reservedNodeOfferingType: ReservedNodeOfferingType? = builder.reservedNodeOfferingType
    public val usagePrice: Double? = builder.usagePrice

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReservedNodeOffering = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currencyCode: String? = null
        public var duration: Int? = null
        public var fixedPrice: Double? = null
        public var nodeType: String? = null
        public var offeringType: String? = null
        public var recurringCharges: List<RecurringCharge>? = null
        public var reservedNodeOfferingId: String? = null
        public var reservedNodeOfferingType: ReservedNodeOfferingType? = null
        public var usagePrice: Double? = null

        @PublishedApi
        internal fun build(): ReservedNodeOffering = ReservedNodeOffering(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
