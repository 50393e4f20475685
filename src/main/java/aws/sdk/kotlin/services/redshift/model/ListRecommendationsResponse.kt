/*
 * Holds the ListRecommendations result as a read-only object: the companion invoke runs a lambda
 * on a fresh Builder, and build() reads each builder field once into a val.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListRecommendations operation.
 */
public class ListRecommendationsResponse private constructor(builder: Builder) {
    /**
     * Null when the lambda never assigned the builder's marker.
     */
    public val marker: String? = builder.marker
    public val recommendations: List<Recommendation>? = builder.recommendations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var recommendations: List<Recommendation>? = null

        @PublishedApi
        internal fun build(): ListRecommendationsResponse = ListRecommendationsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
