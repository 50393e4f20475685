/*
 * Holds a DescribeTags result, a marker and a list of TaggedResource entries. It is created from a
 * Builder that the companion invoke fills through the caller's lambda.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DescribeTags operation.
 */
public class DescribeTagsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Null when unset, which is distinct from an empty list, and passed through without copying.
     */
    public val taggedResources: List<TaggedResource>? = builder.taggedResources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeTagsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var taggedResources: List<TaggedResource>? = null

        @PublishedApi
        internal fun build(): DescribeTagsResponse = DescribeTagsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
