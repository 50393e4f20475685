/*
 * Returns a usage limit as reported by ModifyUsageLimit: its id, cluster identifier, Long amount,
 * feature type, limit type, period and breach action, plus tags. All eight nullable vals come from
 * a Builder configured in the companion lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ModifyUsageLimit operation.
 */
public class ModifyUsageLimitResponse private constructor(builder: Builder) {
    public val amount: Long? = builder.amount
    public val breachAction: UsageLimitBreachAction? = builder.breachAction
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val featureType: UsageLimitFeatureType? = builder.featureType
    public val limitType: UsageLimitLimitType? = builder.limitType
    public val period: UsageLimitPeriod? = builder.period
    public val tags: List<Tag>? = builder.tags
    /**
     * usageLimitId is not required by the class; leaving it unset yields null.
     */
    public val usageLimitId: String? = builder.usageLimitId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyUsageLimitResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every Builder var defaults to null and mirrors a val one for one, and build() is the
         * only call that turns them into a response.
         */
        public var amount: Long? = null
        public var breachAction: UsageLimitBreachAction? = null
        public var clusterIdentifier: String? = null
        public var featureType: UsageLimitFeatureType? = null
        public var limitType: UsageLimitLimitType? = null
        public var period: UsageLimitPeriod? = null
        public var tags: List<Tag>? = null
        public var usageLimitId: String? = null

        @PublishedApi
        internal fun build(): ModifyUsageLimitResponse = ModifyUsageLimitResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
