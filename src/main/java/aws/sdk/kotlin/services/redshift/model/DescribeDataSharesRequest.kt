/*
 * Carries the inputs of a DescribeDataShares call: one share ARN, a marker and a record limit.
 * Each is nullable and taken from the Builder when build is called.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeDataShares operation.
 */
public class DescribeDataSharesRequest private constructor(builder: Builder) {
    public val dataShareArn: String? = builder.dataShareArn
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDataSharesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every builder field starts null, so a request built from an empty lambda has all three
         * properties null.
         */
        public var dataShareArn: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null

        @PublishedApi
        internal fun build(): DescribeDataSharesRequest = DescribeDataSharesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
