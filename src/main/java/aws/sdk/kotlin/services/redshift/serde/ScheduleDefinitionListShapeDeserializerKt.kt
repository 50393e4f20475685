/*
 * Collects the text of each ScheduleDefinition child tag into a list of strings, keeping document
 * order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeScheduleDefinitionListShape(reader: XmlTagReader): List<kotlin.String> {
    val items = mutableListOf<kotlin.String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Other tag names are skipped, so a body with no matching children gives an empty list;
        // unreadable text throws DeserializationException.
        when (curr.tagName) {
            "ScheduleDefinition" -> {
                val el = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                items.add(el)
            }
        }
        curr.drop()
    }
    return items
}
