/*
 * Holds a DescribeQev2IdcApplications result, a marker and a list of Qev2IdcApplication entries.
 * Each is assigned from the Builder at construction and is read-only afterwards.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeQev2IdcApplications operation.
 */
public class DescribeQev2IdcApplicationsResponse private constructor(builder: Builder) {
    /**
     * The marker is an opaque string here; this class neither parses it nor links it to the
     * request that produced it.
     */
    public val marker: String? = builder.marker
    public val qev2IdcApplications: List<Qev2IdcApplication>? = builder.qev2IdcApplications

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeQev2IdcApplicationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var qev2IdcApplications: List<Qev2IdcApplication>? = null

        @PublishedApi
        internal fun build(): DescribeQev2IdcApplicationsResponse = DescribeQev2IdcApplicationsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
