/*
 * Gathers the DescribeIntegrations input: an optional list of DescribeIntegrationsFilter entries,
 * an integration ARN, a marker and a record limit. Each is read from the Builder into a read-only
 * property when build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeIntegrations operation.
 */
public class DescribeIntegrationsRequest private constructor(builder: Builder) {
    /**
     * Null and an empty list are both possible and stay distinct; this class does not merge the
     * filters with integrationArn.
     */
    public val filters: List<DescribeIntegrationsFilter>? = builder.filters
    public val integrationArn: String? = builder.integrationArn
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeIntegrationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<DescribeIntegrationsFilter>? = null
        public var integrationArn: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null

        @PublishedApi
        internal fun build(): DescribeIntegrationsRequest = DescribeIntegrationsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
