/*
 * Describes one entry of a cluster parameter group as an immutable snapshot of nine nullable
 * builder properties, created by running a block on a Builder and then calling build. Most values,
 * such as allowedValues, dataType and minimumEngineVersion, stay plain strings. applyType uses the
 * ParameterApplyType sealed class, so an apply type it doesn't list is kept as SdkUnknown.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a parameter in a cluster parameter group.
 */
public class Parameter private constructor(builder: Builder) {
    public val allowedValues: String? = builder.allowedValues
    public val applyType: ParameterApplyType? = builder.applyType
    public val dataType: String? = builder.dataType
    public val description: String? = builder.description
    public val minimumEngineVersion: String? = builder.minimumEngineVersion
    /**
     * A nullable Boolean, so null (not set) is distinct from false.
     */
    public val modifiable: Boolean? = builder.modifiable
    public val parameterName: String? = builder.parameterName
    public val parameterValue: String? = builder.parameterValue
    public val source: String? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Parameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedValues: String? = null
        public var applyType: ParameterApplyType? = null
        public var dataType: String? = null
        public var description: String? = null
        public var minimumEngineVersion: String? = null
        public var modifiable: Boolean? = null
        public var parameterName: String? = null
        public var parameterValue: String? = null
        public var source: String? = null

        /**
         * Each builder property is read exactly once here, so reassigning a builder property
         * afterwards does not change the built Parameter.
         */
        @PublishedApi
        internal fun build(): Parameter = Parameter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
