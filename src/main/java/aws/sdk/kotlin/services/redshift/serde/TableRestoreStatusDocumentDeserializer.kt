/*
 * Reads one TableRestoreStatus element from an XML tag reader. It walks the element's child tags
 * and copies each recognised child's text into a builder, then returns the built object. String
 * fields take the text as is. Status is mapped to an enum value, RequestTime is parsed as ISO
 * 8601, and the two megabyte counts are parsed as longs. Any failure to read or convert a value
 * stops parsing with a DeserializationException that keeps the original cause.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TableRestoreStatus
import aws.sdk.kotlin.services.redshift.model.TableRestoreStatusType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader must be positioned inside the status element. A child absent from the XML leaves its
 * builder field unassigned, and a repeated child overwrites the earlier value.
 */
fun deserializeTableRestoreStatusDocument(reader: XmlTagReader): TableRestoreStatus {
    val builder = TableRestoreStatus.Builder()
    while (true) {
        // nextTag returns null once the element has no further children, which is the only way out
        // of the loop.
        val curr = reader.nextTag() ?: break
        // A tag not listed here matches no branch and is ignored, so an unexpected element does
        // not fail parsing. For ProgressInMegaBytes, the text 42 becomes 42L, while the text abc
        // fails parseLong and is rethrown as a DeserializationException naming the expected long.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData()
                .mapCatching { TableRestoreStatusType.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#TableRestoreStatusType`)", it) }
            "Message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SourceSchemaName" -> builder.sourceSchemaName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NewTableName" -> builder.newTableName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "RequestTime" -> builder.requestTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "TargetDatabaseName" -> builder.targetDatabaseName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SourceDatabaseName" -> builder.sourceDatabaseName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ProgressInMegaBytes" -> builder.progressInMegaBytes = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "TableRestoreRequestId" -> builder.tableRestoreRequestId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "TotalDataInMegaBytes" -> builder.totalDataInMegaBytes = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "SnapshotIdentifier" -> builder.snapshotIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SourceTableName" -> builder.sourceTableName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "TargetSchemaName" -> builder.targetSchemaName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }

        // Every child is dropped, matched or not, which skips any content left unread so that the
        // next nextTag call starts at the following sibling.
        curr.drop()
    }

    // correctErrors runs on the builder before build, so build sees whatever it changes.
    builder.correctErrors()
    return builder.build()
}
