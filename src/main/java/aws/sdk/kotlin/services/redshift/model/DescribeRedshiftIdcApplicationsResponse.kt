/*
 * Holds a DescribeRedshiftIdcApplications result, a marker and a list of RedshiftIdcApplication
 * entries. It is built through a Builder that the companion invoke configures from a lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeRedshiftIdcApplications operation.
 */
public class DescribeRedshiftIdcApplicationsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * The property is read-only, yet the list it holds is whatever object the builder was given,
     * taken without copying.
     */
    public val redshiftIdcApplications: List<RedshiftIdcApplication>? = builder.redshiftIdcApplications

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeRedshiftIdcApplicationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var redshiftIdcApplications: List<RedshiftIdcApplication>? = null

        @PublishedApi
        internal fun build(): DescribeRedshiftIdcApplicationsResponse = DescribeRedshiftIdcApplicationsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
