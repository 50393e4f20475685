/*
 * Has no fields. Invoke still runs the caller's block on a Builder, but build yields an instance
 * with nothing copied, and two instances compare equal only by identity.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteClusterParameterGroup operation.
 */
public class DeleteClusterParameterGroupResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteClusterParameterGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteClusterParameterGroupResponse = DeleteClusterParameterGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
