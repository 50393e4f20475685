/*
 * Input for the ListRecommendations operation. The inline companion invoke applies a block to a
 * public Builder, and build copies its four nullable fields into read-only properties.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ListRecommendations operation.
 */
public class ListRecommendationsRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    public val namespaceArn: String? = builder.namespaceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var namespaceArn: String? = null

        /**
         * Performs no validation, so any field left unset stays null and maxRecords can hold any
         * Int, including zero or a negative value.
         */
        @PublishedApi
        internal fun build(): ListRecommendationsRequest = ListRecommendationsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
