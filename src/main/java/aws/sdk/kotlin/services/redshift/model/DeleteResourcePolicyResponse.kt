/*
 * Has no fields, and build creates a fresh instance each time. Since equals is not overridden, two
 * instances compare equal only when they are the same object.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteResourcePolicy operation.
 */
public class DeleteResourcePolicyResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteResourcePolicyResponse = DeleteResourcePolicyResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
