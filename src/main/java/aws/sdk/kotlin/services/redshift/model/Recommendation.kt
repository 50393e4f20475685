/*
 * Describes one recommendation for a cluster: its identifiers, creation time, impact ranking,
 * explanatory text, and lists of recommended actions and reference links. It is an immutable
 * object whose twelve nullable fields are copied from a Builder when build runs, and it is reached
 * through the companion invoke block. Each RecommendedAction in the list carries its own typed
 * action kind.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An Advisor recommendation for a cluster.
 */
public class Recommendation private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val createdAt: Instant? = builder.createdAt
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val impactRanking: ImpactRankingType? = builder.impactRanking
    public val namespaceArn: String? = builder.namespaceArn
    public val observation: String? = builder.observation
    public val recommendationText: String? = builder.recommendationText
    public val recommendationType: String? = builder.recommendationType
    /**
     * A null list and an empty list are different values here, and build keeps whichever one was
     * set.
     */
    public val recommendedActions: List<RecommendedAction>? = builder.recommendedActions
    public val referenceLinks: List<ReferenceLink>? = builder.referenceLinks
    public val title: String? = builder.title

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Recommendation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var createdAt: Instant? = null
        public var description: String? = null
        public var id: String? = null
        public var impactRanking: ImpactRankingType? = null
        public var namespaceArn: String? = null
        public var observation: String? = null
        public var recommendationText: String? = null
        public var recommendationType: String? = null
        public var recommendedActions: List<RecommendedAction>? = null
        public var referenceLinks: List<ReferenceLink>? = null
        public var title: String? = null

        /**
         * Reads each builder property once, so reassigning builder fields afterwards leaves this
         * Recommendation unchanged.
         */
        @PublishedApi
        internal fun build(): Recommendation = Recommendation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
