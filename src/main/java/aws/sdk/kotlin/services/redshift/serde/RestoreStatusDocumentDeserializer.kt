/*
 * Builds a RestoreStatus from one XML element's children: a status string, a restore rate parsed
 * as a double, and four counters parsed as longs. Each tag's text goes through the matching
 * parser. Any read or parse failure is rethrown as a DeserializationException that names the
 * expected type.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RestoreStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeRestoreStatusDocument(reader: XmlTagReader): RestoreStatus {
    val builder = RestoreStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tags not listed here fall through the when without effect and are discarded by the drop
        // below.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CurrentRestoreRateInMegaBytesPerSecond" -> builder.currentRestoreRateInMegaBytesPerSecond = curr.tryData()
                .parseDouble()
                .getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
            "SnapshotSizeInMegaBytes" -> builder.snapshotSizeInMegaBytes = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
            "ProgressInMegaBytes" -> builder.progressInMegaBytes = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
            "ElapsedTimeInSeconds" -> builder.elapsedTimeInSeconds = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
            "EstimatedTimeToCompletionInSeconds" -> builder.estimatedTimeToCompletionInSeconds = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
        }
        // Drops each tag after its value is taken, so a nested or unknown tag does not disturb the
        // next read.
        curr.drop()
    }
    // Runs after all children are consumed; a counter whose tag was absent is simply never
    // assigned on the builder.
    builder.correctErrors()
    return builder.build()
}
