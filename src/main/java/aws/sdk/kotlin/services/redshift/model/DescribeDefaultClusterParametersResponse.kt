/*
 * Wraps the DescribeDefaultClusterParameters result, a single nullable DefaultClusterParameters
 * object rather than a list. It is set through the Builder that the companion invoke runs the
 * caller's lambda on.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeDefaultClusterParameters operation.
 */
public class DescribeDefaultClusterParametersResponse private constructor(builder: Builder) {
    /**
     * Holds the builder's reference unchanged, or null if the lambda never set it.
     */
    public val defaultClusterParameters: DefaultClusterParameters? = builder.defaultClusterParameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDefaultClusterParametersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var defaultClusterParameters: DefaultClusterParameters? = null

        @PublishedApi
        internal fun build(): DescribeDefaultClusterParametersResponse = DescribeDefaultClusterParametersResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
