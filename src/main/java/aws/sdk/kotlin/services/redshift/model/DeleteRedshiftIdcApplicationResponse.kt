/*
 * Represents an empty output: invoke applies the block to a Builder with no fields and build wraps
 * nothing, so instances differ only by identity.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteRedshiftIdcApplication operation.
 */
public class DeleteRedshiftIdcApplicationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRedshiftIdcApplicationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteRedshiftIdcApplicationResponse = DeleteRedshiftIdcApplicationResponse(this)

        /**
         * Returns this Builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
