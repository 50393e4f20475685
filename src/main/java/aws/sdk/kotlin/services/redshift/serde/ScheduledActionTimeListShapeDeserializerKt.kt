/*
 * Turns the ScheduledActionTime children of an XML list into a list of Instants, parsing each as
 * ISO 8601 and skipping other tags; with no matching tags the list comes back empty.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeScheduledActionTimeListShape(reader: XmlTagReader): List<Instant> {
    val result = mutableListOf<Instant>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ScheduledActionTime" -> {
                // A value that is missing or not ISO 8601 throws DeserializationException and
                // fails the whole list instead of skipping that entry.
                val el = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
                result.add(el)
            }
            else -> {}
        }
        curr.drop()
    }
    return result
}
