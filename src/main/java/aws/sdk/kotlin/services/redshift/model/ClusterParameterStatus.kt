/*
 * Holds one parameter's name, apply status and apply error description as nullable strings. The
 * invoke block fills a Builder, build passes it to the private constructor, and each property
 * reads its builder field once.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the apply status of a parameter.
 */
public class ClusterParameterStatus private constructor(builder: Builder) {
    public val parameterApplyErrorDescription: String? = builder.parameterApplyErrorDescription
    public val parameterApplyStatus: String? = builder.parameterApplyStatus
    public val parameterName: String? = builder.parameterName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterParameterStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * No check links this to parameterApplyStatus, so any combination of the two can be built.
         */
        public var parameterApplyErrorDescription: String? = null
        public var parameterApplyStatus: String? = null
        public var parameterName: String? = null

        @PublishedApi
        internal fun build(): ClusterParameterStatus = ClusterParameterStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
