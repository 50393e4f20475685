/*
 * Holds one resource ARN, set on a Builder through the companion invoke and copied by build into a
 * read-only, nullable property.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteResourcePolicy operation.
 */
public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)

        /**
         * Empty body; the Builder comes back unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
