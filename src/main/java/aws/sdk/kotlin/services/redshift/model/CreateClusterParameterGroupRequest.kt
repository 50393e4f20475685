/*
 * Input object for creating a cluster parameter group, carrying its name, family, description and
 * tags. Callers fill a Builder in the invoke block, and build returns the immutable request.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateClusterParameterGroup operation.
 */
public class CreateClusterParameterGroupRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * All four fields are nullable and build does no validation, so a request without a name or
     * family can still be built.
     */
    public val parameterGroupFamily: String? = builder.parameterGroupFamily
    public val parameterGroupName: String? = builder.parameterGroupName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateClusterParameterGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var parameterGroupFamily: String? = null
        public var parameterGroupName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateClusterParameterGroupRequest = CreateClusterParameterGroupRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
