/*
 * Builds a Recommendation from the child elements of one XML element by reading each known child,
 * by tag name, into a builder and then calling correctErrors before build. Scalar fields come from
 * the child's text, with CreatedAt parsed as an ISO 8601 timestamp and ImpactRanking through
 * ImpactRankingType.fromValue. The two list fields go to the list deserializers, which call back
 * into the per-item document deserializers for each entry.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ImpactRankingType
import aws.sdk.kotlin.services.redshift.model.Recommendation
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRecommendationDocument(reader: XmlTagReader): Recommendation {
    val builder = Recommendation.Builder()
    loop@while (true) {
        // A null from nextTag ends the loop, so an element with no children gives a builder with
        // nothing set.
        val tag = reader.nextTag() ?: break@loop
        // Tags not named here are ignored, and a repeated tag replaces the earlier value, lists
        // included. Text that is absent or fails to parse throws with the quoted message.
        when (tag.tagName) {
            "CreatedAt" -> builder.createdAt = tag.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.redshift#TStamp`)" }
            "NamespaceArn" -> builder.namespaceArn = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "RecommendationText" -> builder.recommendationText = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "RecommendationType" -> builder.recommendationType = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Description" -> builder.description = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Id" -> builder.id = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ImpactRanking" -> builder.impactRanking = tag.tryData().parse { ImpactRankingType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#ImpactRankingType`)" }
            "Title" -> builder.title = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ClusterIdentifier" -> builder.clusterIdentifier = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ReferenceLinks" -> builder.referenceLinks = deserializeReferenceLinkListShape(tag)
            "RecommendedActions" -> builder.recommendedActions = deserializeRecommendedActionListShape(tag)
            "Observation" -> builder.observation = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }

        // Discards whatever this child left unread so the next nextTag starts at its sibling.
        tag.drop()
    }

    builder.correctErrors()
    return builder.build()
}
