/*
 * Turns the child elements of one Snapshot XML element into a Snapshot model by filling a
 * Snapshot.Builder and building it. A loop pulls child tags from the reader one at a time and
 * matches each tag name against the Snapshot members it knows. Text content is converted to a
 * string, double, long, int, boolean or ISO-8601 timestamp, while the three list members are
 * handed to their own list deserializers. Any conversion failure becomes a
 * DeserializationException naming the expected type, and unrecognised tags are skipped. Once the
 * reader runs out of tags, correctErrors() runs on the builder and only then is build() called.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Snapshot
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reader should be positioned so that nextTag() yields this Snapshot's children and then null;
 * the loop has no other exit. A tag that appears twice is assigned twice, so the later value wins,
 * and that includes the list members, whose result is replaced rather than merged.
 */
fun deserializeSnapshotDocument(reader: XmlTagReader) : Snapshot {
    // Fields whose tags never appear are not set by this function; they keep whatever the builder
    // holds when correctErrors() and build() run.
    val builder = Snapshot.Builder()
    while (true) {
            // A null tag means no further children remain, and it is what ends the loop.
            val tag = reader.nextTag()
            // Tag names are matched exactly and case-sensitively against the XML names, so
            // "EncryptedWithHSM" feeds encryptedWithHsm. There is no else branch, so an unknown
            // element is neither stored nor rejected and simply falls through to drop().
            when (tag?.tagName) {
                // This break leaves the while loop, not just the when, because break inside when
                // targets the enclosing loop.
                null -> break
                "DBName" -> {
                    // tryData() returns a Result; getOrElse unwraps the text or rethrows the
                    // failure as the cause of a DeserializationException whose message names the
                    // expected shape.
                    builder.dbName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "ActualIncrementalBackupSizeInMegaBytes" -> {
                    // The text is parsed as a double, so "12.5" becomes 12.5, and text that is not
                    // a number, such as "abc", throws instead of leaving the field unset.
                    builder.actualIncrementalBackupSizeInMegaBytes = parseDouble(tag.tryData()).getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
                }
                "AccountsWithRestoreAccess" -> {
                    // The tag itself is passed rather than its text, so the list deserializer can
                    // walk this element's own children.
                    builder.accountsWithRestoreAccess = deserializeAccountsWithRestoreAccessListShape(tag)
                }
                "AvailabilityZone" -> {
                    builder.availabilityZone = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "BackupProgressInMegaBytes" -> {
                    builder.backupProgressInMegaBytes = parseDouble(tag.tryData()).getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
                }
                "ClusterCreateTime" -> {
                    // Only ISO-8601 text is accepted here; a timestamp written in another format
                    // makes parseTimestamp fail and the whole Snapshot deserialization throws.
                    builder.clusterCreateTime = parseTimestamp(tag.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
                }
                "ClusterIdentifier" -> {
                    builder.clusterIdentifier = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "ClusterVersion" -> {
                    builder.clusterVersion = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "CurrentBackupRateInMegaBytesPerSecond" -> {
                    builder.currentBackupRateInMegaBytesPerSecond = parseDouble(tag.tryData()).getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
                }
                "ElapsedTimeInSeconds" -> {
                    // parseLong keeps the full 64-bit range, so large elapsed-second counts are
                    // not truncated.
                    builder.elapsedTimeInSeconds = parseLong(tag.tryData()).getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
                }
                "Encrypted" -> {
                    // The boolean text goes through parseBoolean, and text it cannot parse throws
                    // instead of quietly defaulting to false.
                    builder.encrypted = parseBoolean(tag.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
                }
                "EncryptedWithHSM" -> {
                    builder.encryptedWithHsm = parseBoolean(tag.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
                }
                "EnhancedVpcRouting" -> {
                    builder.enhancedVpcRouting = parseBoolean(tag.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
                }
                "EngineFullVersion" -> {
                    builder.engineFullVersion = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "EstimatedSecondsToCompletion" -> {
                    builder.estimatedSecondsToCompletion = parseLong(tag.tryData()).getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#Long`)", it) }
                }
                "KmsKeyId" -> {
                    builder.kmsKeyId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "MaintenanceTrackName" -> {
                    builder.maintenanceTrackName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "ManualSnapshotRemainingDays" -> {
                    // Both IntegerOptional and Integer members go through the same parseInt; only
                    // the shape named in the error message differs.
                    builder.manualSnapshotRemainingDays = parseInt(tag.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it) }
                }
                "ManualSnapshotRetentionPeriod" -> {
                    builder.manualSnapshotRetentionPeriod = parseInt(tag.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#IntegerOptional`)", it) }
                }
                "MasterPasswordSecretArn" -> {
                    builder.masterPasswordSecretArn = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "MasterPasswordSecretKmsKeyId" -> {
                    builder.masterPasswordSecretKmsKeyId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "MasterUsername" -> {
                    builder.masterUsername = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "NodeType" -> {
                    builder.nodeType = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "NumberOfNodes" -> {
                    // A count outside the Int range fails parseInt and surfaces as a
                    // DeserializationException, so it is never clamped.
                    builder.numberOfNodes = parseInt(tag.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
                }
                "OwnerAccount" -> {
                    builder.ownerAccount = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "Port" -> {
                    builder.port = parseInt(tag.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
                }
                "RestorableNodeTypes" -> {
                    // Like the other list members, this is read from the tag's children by its own
                    // deserializer instead of from text.
                    builder.restorableNodeTypes = deserializeRestorableNodeTypeListShape(tag)
                }
                "SnapshotArn" -> {
                    builder.snapshotArn = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "SnapshotCreateTime" -> {
                    builder.snapshotCreateTime = parseTimestamp(tag.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
                }
                "SnapshotIdentifier" -> {
                    builder.snapshotIdentifier = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "SnapshotRetentionStartTime" -> {
                    builder.snapshotRetentionStartTime = parseTimestamp(tag.tryData(), TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
                }
                "SnapshotType" -> {
                    builder.snapshotType = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "SourceRegion" -> {
                    builder.sourceRegion = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "Status" -> {
                    builder.status = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
                "Tags" -> {
                    // Tags are read as a nested list. If the element is repeated, the last
                    // occurrence replaces the earlier list.
                    builder.tags = deserializeTagListShape(tag)
                }
                "TotalBackupSizeInMegaBytes" -> {
                    builder.totalBackupSizeInMegaBytes = parseDouble(tag.tryData()).getOrElse { throw DeserializationException("expected (double: `com.amazonaws.redshift#Double`)", it) }
                }
                "VpcId" -> {
                    builder.vpcId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                }
            }
            // drop() runs for every tag, whether it matched or not, so whatever is left of this
            // child is consumed before the next nextTag() call.
            tag.drop()
        }
    // This is called once, after every child has been consumed, so it sees the final value of each
    // field before the model is built.
    builder.correctErrors()
    // The Snapshot is built from the builder only after the loop has ended and correctErrors() has
    // run.
    return builder.build()
}
