/*
 * Represents an empty output: the Builder has no fields, so build only creates an instance and the
 * invoke block has nothing to set.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteEventSubscription operation.
 */
public class DeleteEventSubscriptionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteEventSubscriptionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteEventSubscriptionResponse = DeleteEventSubscriptionResponse(this)

        /**
         * Empty body; returns this Builder as is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
