/*
 * Models the DescribeDefaultClusterParameters input: a parameter group family with the marker and
 * maximum record count. All three are optional, gathered in a Builder and frozen by its build into
 * this read-only request.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeDefaultClusterParameters operation.
 */
public class DescribeDefaultClusterParametersRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * Stored as given, with no format or presence check on this side.
     */
    public val parameterGroupFamily: String? = builder.parameterGroupFamily

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDefaultClusterParametersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var parameterGroupFamily: String? = null

        @PublishedApi
        internal fun build(): DescribeDefaultClusterParametersRequest = DescribeDefaultClusterParametersRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
