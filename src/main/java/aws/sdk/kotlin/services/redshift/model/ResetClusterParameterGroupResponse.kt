/*
 * Holds the group name and status text returned by ResetClusterParameterGroup, copied from a
 * Builder into read-only properties.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ResetClusterParameterGroup operation.
 */
public class ResetClusterParameterGroupResponse private constructor(builder: Builder) {
    public val parameterGroupName: String? = builder.parameterGroupName
    /**
     * A free-form string rather than an enum, so any status text is kept exactly as it was set.
     */
    public val parameterGroupStatus: String? = builder.parameterGroupStatus

    public companion object {
        /**
         * Returns a fully built object; both values stay null unless the block sets them.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ResetClusterParameterGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var parameterGroupName: String? = null
        public var parameterGroupStatus: String? = null

        @PublishedApi
        internal fun build(): ResetClusterParameterGroupResponse = ResetClusterParameterGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
