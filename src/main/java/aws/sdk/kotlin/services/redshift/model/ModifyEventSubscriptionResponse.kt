/*
 * Returns the ModifyEventSubscription output as an immutable holder for one optional
 * EventSubscription, set by running a lambda on a fresh Builder and calling build().
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ModifyEventSubscription operation.
 */
public class ModifyEventSubscriptionResponse private constructor(builder: Builder) {
    public val eventSubscription: EventSubscription? = builder.eventSubscription

    public companion object {
        /**
         * Each call creates a new Builder, so separate invocations never share builder state.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyEventSubscriptionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventSubscription: EventSubscription? = null

        @PublishedApi
        internal fun build(): ModifyEventSubscriptionResponse = ModifyEventSubscriptionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
