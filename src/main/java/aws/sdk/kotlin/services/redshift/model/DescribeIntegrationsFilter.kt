/*
 * Describes one filter for listing integrations: a name from DescribeIntegrationsFilterName paired
 * with a list of string values. Both are optional and fixed once the Builder's build runs.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter that narrows the integrations returned.
 */
public class DescribeIntegrationsFilter private constructor(builder: Builder) {
    public val name: DescribeIntegrationsFilterName? = builder.name
    /**
     * The values keep the order and duplicates the caller supplied; nothing here sorts or
     * deduplicates them.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeIntegrationsFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: DescribeIntegrationsFilterName? = null
        public var values: List<String>? = null

        @PublishedApi
        internal fun build(): DescribeIntegrationsFilter = DescribeIntegrationsFilter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
