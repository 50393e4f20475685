/*
 * Carries the DescribeRedshiftIdcApplications input: a single application ARN plus a marker and a
 * record limit. All three are optional and fixed in the request when the Builder's build copies
 * them.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeRedshiftIdcApplications operation.
 */
public class DescribeRedshiftIdcApplicationsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Typed as Int? so an unset limit stays null instead of becoming zero, while an explicitly set
     * zero is kept as zero.
     */
    public val maxRecords: Int? = builder.maxRecords
    public val redshiftIdcApplicationArn: String? = builder.redshiftIdcApplicationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeRedshiftIdcApplicationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var redshiftIdcApplicationArn: String? = null

        @PublishedApi
        internal fun build(): DescribeRedshiftIdcApplicationsRequest = DescribeRedshiftIdcApplicationsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
