/*
 * Holds one subscription name. The companion invoke applies the caller's block to a new Builder,
 * and build passes that Builder to the private constructor, which copies the name.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteEventSubscription operation.
 */
public class DeleteEventSubscriptionRequest private constructor(builder: Builder) {
    public val subscriptionName: String? = builder.subscriptionName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteEventSubscriptionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subscriptionName: String? = null

        @PublishedApi
        internal fun build(): DeleteEventSubscriptionRequest = DeleteEventSubscriptionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
