/*
 * Reads one ClusterSnapshotCopyStatus from the child tags of the reader's current element. Each
 * known tag's text goes into a builder, which is then finished with correctErrors before build.
 * Unmatched tags are skipped, and text that cannot be read or parsed stops the read with a
 * DeserializationException carrying the cause.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSnapshotCopyStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeClusterSnapshotCopyStatusDocument(reader: XmlTagReader): ClusterSnapshotCopyStatus {
    val builder = ClusterSnapshotCopyStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // RetentionPeriod is parsed as a Long and ManualSnapshotRetentionPeriod as an Int, so the
        // text "7" gives 7, while "7.5" or "seven" throws.
        when (curr.tagName) {
            "DestinationRegion" -> builder.destinationRegion = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "RetentionPeriod" -> builder.retentionPeriod = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
            "ManualSnapshotRetentionPeriod" -> builder.manualSnapshotRetentionPeriod = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "SnapshotCopyGrantName" -> builder.snapshotCopyGrantName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // drop skips the rest of each child, matched or not, so the next nextTag starts at its
        // sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
