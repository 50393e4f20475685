/*
 * Holds a DescribeOrderableClusterOptions result, a marker and a list of OrderableClusterOption
 * entries. Only the Builder can create it, because the primary constructor is private.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeOrderableClusterOptions operation.
 */
public class DescribeOrderableClusterOptionsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val orderableClusterOptions: List<OrderableClusterOption>? = builder.orderableClusterOptions

    public companion object {
        /**
         * Being inline, the lambda is expanded at each call site, and the built response is
         * returned directly with no further processing.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeOrderableClusterOptionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var orderableClusterOptions: List<OrderableClusterOption>? = null

        @PublishedApi
        internal fun build(): DescribeOrderableClusterOptionsResponse = DescribeOrderableClusterOptionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
