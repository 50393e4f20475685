/*
 * Has no fields, so the Builder carries nothing and build just calls the private constructor with
 * it.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteQev2IdcApplication operation.
 */
public class DeleteQev2IdcApplicationResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block runs before build, so any exception thrown from the block stops construction.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteQev2IdcApplicationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteQev2IdcApplicationResponse = DeleteQev2IdcApplicationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
