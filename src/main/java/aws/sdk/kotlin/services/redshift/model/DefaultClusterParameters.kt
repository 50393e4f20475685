/*
 * Carries a parameter group family, a list of Parameter values and a marker, assembled by the
 * companion invoke from a Builder whose fields are copied once into read-only properties; unset
 * fields stay null.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the default cluster parameters of a parameter group family.
 */
public class DefaultClusterParameters private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val parameterGroupFamily: String? = builder.parameterGroupFamily
    /**
     * Holds the same list reference the Builder held, not a copy.
     */
    public val parameters: List<Parameter>? = builder.parameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DefaultClusterParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var parameterGroupFamily: String? = null
        public var parameters: List<Parameter>? = null

        @PublishedApi
        internal fun build(): DefaultClusterParameters = DefaultClusterParameters(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
