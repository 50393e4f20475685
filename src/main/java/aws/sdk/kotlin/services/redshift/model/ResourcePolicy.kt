/*
 * Pairs a resource ARN with its policy text as read-only values taken from a Builder.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a resource policy.
 */
public class ResourcePolicy private constructor(builder: Builder) {
    /**
     * Held as a raw string; this class neither parses nor validates the policy document.
     */
    public val policy: String? = builder.policy
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourcePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policy: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal fun build(): ResourcePolicy = ResourcePolicy(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
