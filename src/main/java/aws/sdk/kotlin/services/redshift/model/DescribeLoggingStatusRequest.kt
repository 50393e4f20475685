/*
 * Carries the single input of a DescribeLoggingStatus call, the cluster identifier, copied from a
 * Builder into this immutable request; it has no paging fields.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeLoggingStatus operation.
 */
public class DescribeLoggingStatusRequest private constructor(builder: Builder) {
    /**
     * Left null when the lambda does not set it, since build performs no required-field check.
     */
    public val clusterIdentifier: String? = builder.clusterIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLoggingStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null

        @PublishedApi
        internal fun build(): DescribeLoggingStatusRequest = DescribeLoggingStatusRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
