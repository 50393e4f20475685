/*
 * Holds one parameter group name, taken from a Builder that the companion invoke creates,
 * configures with the caller's block and passes to the private constructor.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteClusterParameterGroup operation.
 */
public class DeleteClusterParameterGroupRequest private constructor(builder: Builder) {
    public val parameterGroupName: String? = builder.parameterGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteClusterParameterGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var parameterGroupName: String? = null

        @PublishedApi
        internal fun build(): DeleteClusterParameterGroupRequest = DeleteClusterParameterGroupRequest(this)

        /**
         * Has an empty body, so it just returns this Builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
