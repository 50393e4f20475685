/*
 * Builds a RecommendedAction from one XML element by reading its Command, Text, Type and Database
 * children into a builder, then calling correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RecommendedAction
import aws.sdk.kotlin.services.redshift.model.RecommendedActionType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeRecommendedActionDocument(reader: XmlTagReader): RecommendedAction {
    val builder = RecommendedAction.Builder()
    loop@while (true) {
        val tag = reader.nextTag() ?: break@loop
        // Tags not named here are ignored, and a repeated tag overwrites the earlier value. Type
        // is parsed through RecommendedActionType.fromValue, and text that is absent or cannot be
        // parsed throws with the quoted message.
        when (tag.tagName) {
            "Command" -> builder.command = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Text" -> builder.text = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "Type" -> builder.type = tag.tryData().parse { RecommendedActionType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.redshift#RecommendedActionType`)" }
            "Database" -> builder.database = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }

        // Drops the child's unread content so the loop resumes at the next sibling.
        tag.drop()
    }

    builder.correctErrors()
    return builder.build()
}
