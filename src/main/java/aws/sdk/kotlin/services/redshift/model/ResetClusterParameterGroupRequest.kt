/*
 * Carries the inputs to ResetClusterParameterGroup: a group name, a parameter list and a reset-all
 * flag. They are collected in a Builder and fixed into read-only properties at build time.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ResetClusterParameterGroup operation.
 */
public class ResetClusterParameterGroupRequest private constructor(builder: Builder) {
    public val parameterGroupName: String? = builder.parameterGroupName
    public val parameters: List<Parameter>? = builder.parameters
    /**
     * A nullable Boolean, so null, false and true are three distinct states; nothing here checks
     * it against parameters.
     */
    public val resetAllParameters: Boolean? = builder.resetAllParameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResetClusterParameterGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var parameterGroupName: String? = null
        public var parameters: List<Parameter>? = null
        public var resetAllParameters: Boolean? = null

        @PublishedApi
        internal fun build(): ResetClusterParameterGroupRequest = ResetClusterParameterGroupRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
