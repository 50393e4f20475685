/*
 * Holds the ModifyUsageLimit inputs, a usage limit id, a Long amount and a UsageLimitBreachAction,
 * as read-only fields filled through a Builder lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ModifyUsageLimit operation.
 */
public class ModifyUsageLimitRequest private constructor(builder: Builder) {
    /**
     * Long? accepts any 64-bit value or null; no range or sign check is made here, so 0 or a
     * negative amount builds.
     */
    public val amount: Long? = builder.amount
    public val breachAction: UsageLimitBreachAction? = builder.breachAction
    public val usageLimitId: String? = builder.usageLimitId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyUsageLimitRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var amount: Long? = null
        public var breachAction: UsageLimitBreachAction? = null
        public var usageLimitId: String? = null

        @PublishedApi
        internal fun build(): ModifyUsageLimitRequest = ModifyUsageLimitRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
