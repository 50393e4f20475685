/*
 * Reads one EventSubscription from an XML element. Scalar children are taken as text, with
 * SubscriptionCreationTime parsed as an ISO 8601 timestamp and Enabled as a boolean.
 * SourceIdsList, EventCategoriesList and Tags go to their own list deserializers, each with the
 * child tag's reader. Once the element has no children left, correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EventSubscription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEventSubscriptionDocument(reader: XmlTagReader): EventSubscription {
    val builder = EventSubscription.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Each branch either stores one field or throws DeserializationException naming the
        // expected type. Tags not listed are ignored, and a repeated tag overwrites the earlier
        // value. Enabled text "true" becomes true, while text that is not a boolean, or a creation
        // time that is not ISO 8601, stops the whole parse.
        when (curr.tagName) {
            "CustomerAwsId" -> builder.customerAwsId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CustSubscriptionId" -> builder.custSubscriptionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SnsTopicArn" -> builder.snsTopicArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Status" -> builder.status = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SubscriptionCreationTime" -> builder.subscriptionCreationTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "SourceType" -> builder.sourceType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SourceIdsList" -> builder.sourceIdsList = deserializeSourceIdsListShape(curr)
            "EventCategoriesList" -> builder.eventCategoriesList = deserializeEventCategoriesListShape(curr)
            "Severity" -> builder.severity = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Enabled" -> builder.enabled = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
        }
        // drop() follows every branch, including the list branches, so any content of the current
        // child left unread is skipped before the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
