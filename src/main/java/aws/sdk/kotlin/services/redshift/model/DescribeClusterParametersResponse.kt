/*
 * Holds a list of Parameter values with a marker, taken from a Builder when build runs; both stay
 * null if the Builder never set them.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeClusterParameters operation.
 */
public class DescribeClusterParametersResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Shares the list reference with the Builder that supplied it.
     */
    public val parameters: List<Parameter>? = builder.parameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterParametersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var parameters: List<Parameter>? = null

        @PublishedApi
        internal fun build(): DescribeClusterParametersResponse = DescribeClusterParametersResponse(this)

        /**
         * Returns this Builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
