/*
 * Holds the DescribeNodeConfigurationOptions result, a marker and a list of
 * NodeConfigurationOption entries. It is assembled through a Builder whose state the private
 * constructor reads once.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeNodeConfigurationOptions operation.
 */
public class DescribeNodeConfigurationOptionsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * The list reference is copied from the builder unchanged, so callers see exactly the elements
     * and order that were set.
     */
    public val nodeConfigurationOptionList: List<NodeConfigurationOption>? = builder.nodeConfigurationOptionList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeNodeConfigurationOptionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var nodeConfigurationOptionList: List<NodeConfigurationOption>? = null

        @PublishedApi
        internal fun build(): DescribeNodeConfigurationOptionsResponse = DescribeNodeConfigurationOptionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
