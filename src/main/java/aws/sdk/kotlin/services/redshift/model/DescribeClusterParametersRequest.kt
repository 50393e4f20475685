/*
 * Collects a group name, a source string, a page size and a marker, each copied from a Builder
 * that the companion invoke fills.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeClusterParameters operation.
 */
public class DescribeClusterParametersRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    public val parameterGroupName: String? = builder.parameterGroupName
    /**
     * Kept as a plain String rather than an enum type, so any value set on the Builder passes
     * through unchanged.
     */
    public val source: String? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClusterParametersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var parameterGroupName: String? = null
        public var source: String? = null

        @PublishedApi
        internal fun build(): DescribeClusterParametersRequest = DescribeClusterParametersRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
