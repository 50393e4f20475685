/*
 * Turns the SnapshotTime children of an element into a list of Instants, parsing each text as ISO
 * 8601 and keeping document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeScheduledSnapshotTimeListShape(reader: XmlTagReader): List<Instant> {
    val result = mutableListOf<Instant>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "SnapshotTime") {
            // One malformed timestamp throws DeserializationException and abandons the whole list;
            // that entry is not skipped.
            val el = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            result.add(el)
        }
        curr.drop()
    }
    return result
}
