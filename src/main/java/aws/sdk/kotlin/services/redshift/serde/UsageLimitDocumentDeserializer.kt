/*
 * Builds one UsageLimit from the child elements of a single usage limit XML element. Each
 * recognised child tag sets one builder field: text values are read as strings, enum values are
 * parsed with the fromValue of the enum type, Amount is parsed as a long, and Tags goes to the
 * tag-list deserializer. Tags that are not recognised are ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UsageLimit
import aws.sdk.kotlin.services.redshift.model.UsageLimitBreachAction
import aws.sdk.kotlin.services.redshift.model.UsageLimitFeatureType
import aws.sdk.kotlin.services.redshift.model.UsageLimitLimitType
import aws.sdk.kotlin.services.redshift.model.UsageLimitPeriod
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUsageLimitDocument(reader: XmlTagReader): UsageLimit {
    val builder = UsageLimit.Builder()
    while (true) {
        // A null from nextTag means the current element has no more children, which is the only
        // way out of the loop.
        val tag = reader.nextTag() ?: break
        // If a tag repeats, the later value overwrites the earlier one because each branch assigns
        // to the builder. If the text cannot be read or parsed, getOrDeserializeErr throws with
        // the message shown; for example, Amount with text abc fails parseLong.
        when (tag.tagName) {
            "Period" -> builder.period = tag.tryData()
                .parse { UsageLimitPeriod.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitPeriod`)" }
            "LimitType" -> builder.limitType = tag.tryData()
                .parse { UsageLimitLimitType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitLimitType`)" }
            "BreachAction" -> builder.breachAction = tag.tryData()
                .parse { UsageLimitBreachAction.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitBreachAction`)" }
            "Tags" -> builder.tags = deserializeTagListShape(tag)
            "UsageLimitId" -> builder.usageLimitId = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "FeatureType" -> builder.featureType = tag.tryData()
                .parse { UsageLimitFeatureType.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#UsageLimitFeatureType`)" }
            "ClusterIdentifier" -> builder.clusterIdentifier = tag.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Amount" -> builder.amount = tag.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.redshift#Long`)" }
            else -> {}
        }
        // Each child is dropped after its branch, even an ignored one, so any content the branch
        // did not read is skipped and the next nextTag call returns a sibling.
        tag.drop()
    }
    // This runs even when no child was seen, so an empty element still goes through the builder's
    // correction step before build.
    builder.correctErrors()
    return builder.build()
}
