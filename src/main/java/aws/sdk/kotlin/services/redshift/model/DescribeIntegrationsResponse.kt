/*
 * Holds the DescribeIntegrations result, a list of Integration items and a marker. Both are
 * nullable and assigned from the Builder that the companion invoke fills through a lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeIntegrations operation.
 */
public class DescribeIntegrationsResponse private constructor(builder: Builder) {
    public val integrations: List<Integration>? = builder.integrations
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Each call creates a new Builder, so two responses built this way share no builder state.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeIntegrationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var integrations: List<Integration>? = null
        public var marker: String? = null

        @PublishedApi
        internal fun build(): DescribeIntegrationsResponse = DescribeIntegrationsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
