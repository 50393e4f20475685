/*
 * Reads one DeferredMaintenanceWindow from the child tags of the current element. The identifier
 * is kept as text, and the start and end times are parsed as ISO 8601 timestamps. Other tags are
 * skipped, and a failure throws a DeserializationException with the cause.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeferredMaintenanceWindow
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDeferredMaintenanceWindowDocument(reader: XmlTagReader): DeferredMaintenanceWindow {
    val builder = DeferredMaintenanceWindow.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Start and end must both be ISO 8601 text. Anything else fails the parse and stops the
        // whole read, discarding fields already set.
        when (curr.tagName) {
            "DeferMaintenanceIdentifier" -> builder.deferMaintenanceIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "DeferMaintenanceStartTime" -> builder.deferMaintenanceStartTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "DeferMaintenanceEndTime" -> builder.deferMaintenanceEndTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
