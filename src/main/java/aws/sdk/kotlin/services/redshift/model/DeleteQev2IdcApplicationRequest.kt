/*
 * Holds one ARN string, copied from the Builder that the companion invoke fills; the string is
 * stored as given, without any format check.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteQev2IdcApplication operation.
 */
public class DeleteQev2IdcApplicationRequest private constructor(builder: Builder) {
    /**
     * Null if the block never set it.
     */
    public val qev2IdcApplicationArn: String? = builder.qev2IdcApplicationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteQev2IdcApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var qev2IdcApplicationArn: String? = null

        @PublishedApi
        internal fun build(): DeleteQev2IdcApplicationRequest = DeleteQev2IdcApplicationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
