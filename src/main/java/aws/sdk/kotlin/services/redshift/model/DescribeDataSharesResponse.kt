/*
 * Holds a DescribeDataShares result, a nullable list of DataShare items and a marker. It is
 * created from a Builder that the companion invoke configures through the caller's lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeDataShares operation.
 */
public class DescribeDataSharesResponse private constructor(builder: Builder) {
    /**
     * Null stays distinct from an empty list here; the value passes through exactly as the builder
     * held it.
     */
    public val dataShares: List<DataShare>? = builder.dataShares
    public val marker: String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDataSharesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataShares: List<DataShare>? = null
        public var marker: String? = null

        @PublishedApi
        internal fun build(): DescribeDataSharesResponse = DescribeDataSharesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
