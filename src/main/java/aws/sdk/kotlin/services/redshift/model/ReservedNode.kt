/*
 * Describes one reserved node as a read-only snapshot of its pricing, size, offering and lifecycle
 * fields. A Builder collects the values, and build copies each one into a val of the same name.
 * Every field is nullable and none is checked, so any combination builds, including one where
 * everything is null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a reserved node.
 */
public class ReservedNode private constructor(builder: Builder) {
    public val currencyCode: String? = builder.currencyCode
    /**
     * Any Int is stored unchanged, including zero or a negative value; no unit conversion or range
     * check happens here.
     */
    public val duration: Int? = builder.duration
    public val fixedPrice: Double? = builder.fixedPrice
    public val nodeCount: Int? = builder.nodeCount
    public val nodeType: String? = builder.nodeType
    public val offeringType: String? = builder.offeringType
    /**
     * Holds the builder's list reference as is, so later changes to a mutable list that was passed
     * in remain visible.
     */
    public val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    public val reservedNodeId: String? = builder.reservedNodeId
    public val reservedNodeOfferingId: String? = builder.reservedNodeOfferingId
    /**
     * Typed, unlike the offeringType string. ReservedNodeOfferingType.fromValue maps any string
     * other than Regular or Upgradable to SdkUnknown, so this field can hold SdkUnknown.
     */
    public val reservedNodeOfferingType: ReservedNodeOfferingType? = builder.reservedNodeOfferingType
    public val startTime: Instant? = builder.startTime
    public val state: String? = builder.state
    public val usagePrice: Double? = builder.usagePrice

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReservedNode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var currencyCode: String? = null
        public var duration: Int? = null
        public var fixedPrice: Double? = null
        public var nodeCount: Int? = null
        public var nodeType: String? = null
        public var offeringType: String? = null
        public var recurringCharges: List<RecurringCharge>? = null
        public var reservedNodeId: String? = null
        public var reservedNodeOfferingId: String? = null
        public var reservedNodeOfferingType: ReservedNodeOfferingType? = null
        public var startTime: Instant? = null
        public var state: String? = null
        public var usagePrice: Double? = null

        @PublishedApi
        internal fun build(): ReservedNode = ReservedNode(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
