/*
 * Holds one recurring charge as an amount and a frequency string, copied once from a Builder
 * inside the companion invoke.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a recurring charge.
 */
public class RecurringCharge private constructor(builder: Builder) {
    /**
     * A Double, so the amount is subject to binary floating-point rounding; null means no amount
     * was set.
     */
    public val recurringChargeAmount: Double? = builder.recurringChargeAmount
    public val recurringChargeFrequency: String? = builder.recurringChargeFrequency

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecurringCharge = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var recurringChargeAmount: Double? = null
        public var recurringChargeFrequency: String? = null

        @PublishedApi
        internal fun build(): RecurringCharge = RecurringCharge(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
