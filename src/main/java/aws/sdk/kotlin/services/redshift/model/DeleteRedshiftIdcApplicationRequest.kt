/*
 * Holds one nullable ARN. The companion invoke creates a Builder, applies the caller's block and
 * then builds, and the private constructor copies the ARN into a read-only property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteRedshiftIdcApplication operation.
 */
public class DeleteRedshiftIdcApplicationRequest private constructor(builder: Builder) {
    public val redshiftIdcApplicationArn: String? = builder.redshiftIdcApplicationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRedshiftIdcApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var redshiftIdcApplicationArn: String? = null

        @PublishedApi
        internal fun build(): DeleteRedshiftIdcApplicationRequest = DeleteRedshiftIdcApplicationRequest(this)

        /**
         * Body is empty, so it only returns this Builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
