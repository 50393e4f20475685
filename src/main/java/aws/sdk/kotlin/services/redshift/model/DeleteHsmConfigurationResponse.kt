/*
 * Represents an empty output: build turns a field-less Builder into a new instance. Without an
 * equals override, each instance equals only itself.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteHsmConfiguration operation.
 */
public class DeleteHsmConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteHsmConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteHsmConfigurationResponse = DeleteHsmConfigurationResponse(this)

        /**
         * Returns this Builder untouched.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
