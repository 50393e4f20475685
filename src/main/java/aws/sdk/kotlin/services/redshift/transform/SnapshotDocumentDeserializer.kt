/*
 * Reads one Redshift Snapshot element from an XML-oriented Deserializer and turns it into a
 * Snapshot value. Each field descriptor pairs an XML element name with a serial kind. The object
 * descriptor registers all of them under the Snapshot root name and namespace, so the deserializer
 * can map each incoming element to a field index. The struct loop dispatches on that index and
 * writes each decoded value into a Snapshot.Builder, handing list members to the account and tag
 * document deserializers, then finishes with correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.Snapshot
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at a Snapshot element. Elements missing from the input
 * are never assigned here, so those fields keep whatever the builder holds when correctErrors and
 * build run.
 */
fun deserializeSnapshotDocument(deserializer: Deserializer): Snapshot {
    // Every branch below assigns rather than merges. If an element appears twice, the later one
    // wins, and this holds for the three list fields too, because each occurrence builds a fresh
    // list.
    val builder = Snapshot.Builder()
    // For list kinds, XmlSerialName names the wrapper element and XmlCollectionName names each
    // member inside it, so members are read as AccountWithRestoreAccess children of
    // AccountsWithRestoreAccess.
    val ACCOUNTSWITHRESTOREACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AccountsWithRestoreAccess"), XmlCollectionName("AccountWithRestoreAccess"))
    val ACTUALINCREMENTALBACKUPSIZEINMEGABYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("ActualIncrementalBackupSizeInMegaBytes"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AvailabilityZone"))
    val BACKUPPROGRESSINMEGABYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("BackupProgressInMegaBytes"))
    // Timestamp fields are declared with the Timestamp kind but are read as plain strings and
    // parsed into Instant in the struct loop.
    val CLUSTERCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ClusterCreateTime"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
    val CLUSTERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterVersion"))
    val CURRENTBACKUPRATEINMEGABYTESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("CurrentBackupRateInMegaBytesPerSecond"))
    val DBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBName"))
    // Second counts use the Long kind, while day counts, node counts and the port use Integer.
    val ELAPSEDTIMEINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ElapsedTimeInSeconds"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Encrypted"))
    val ENCRYPTEDWITHHSM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EncryptedWithHSM"))
    val ENGINEFULLVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineFullVersion"))
    val ENHANCEDVPCROUTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnhancedVpcRouting"))
    val ESTIMATEDSECONDSTOCOMPLETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("EstimatedSecondsToCompletion"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    val MAINTENANCETRACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MaintenanceTrackName"))
    val MANUALSNAPSHOTREMAININGDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ManualSnapshotRemainingDays"))
    val MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ManualSnapshotRetentionPeriod"))
    val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MasterUsername"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeType"))
    val NUMBEROFNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NumberOfNodes"))
    val OWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OwnerAccount"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val RESTORABLENODETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("RestorableNodeTypes"), XmlCollectionName("NodeType"))
    val SNAPSHOTCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("SnapshotCreateTime"))
    val SNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotIdentifier"))
    val SNAPSHOTRETENTIONSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("SnapshotRetentionStartTime"))
    val SNAPSHOTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotType"))
    val SOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceRegion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"), XmlCollectionName("Tag"))
    val TOTALBACKUPSIZEINMEGABYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("TotalBackupSizeInMegaBytes"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))

    // Registering a descriptor here is what gives it the index that findNextFieldIndex reports. A
    // descriptor tested in the when below but left out of this list could never be matched, and
    // its element would go to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Snapshot"))
        // The namespace trait ties the Snapshot element to the Redshift XML namespace the
        // deserializer expects for this structure.
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(ACCOUNTSWITHRESTOREACCESS_DESCRIPTOR)
        field(ACTUALINCREMENTALBACKUPSIZEINMEGABYTES_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(BACKUPPROGRESSINMEGABYTES_DESCRIPTOR)
        field(CLUSTERCREATETIME_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(CLUSTERVERSION_DESCRIPTOR)
        field(CURRENTBACKUPRATEINMEGABYTESPERSECOND_DESCRIPTOR)
        field(DBNAME_DESCRIPTOR)
        field(ELAPSEDTIMEINSECONDS_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(ENCRYPTEDWITHHSM_DESCRIPTOR)
        field(ENGINEFULLVERSION_DESCRIPTOR)
        field(ENHANCEDVPCROUTING_DESCRIPTOR)
        field(ESTIMATEDSECONDSTOCOMPLETION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MAINTENANCETRACKNAME_DESCRIPTOR)
        field(MANUALSNAPSHOTREMAININGDAYS_DESCRIPTOR)
        field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMBEROFNODES_DESCRIPTOR)
        field(OWNERACCOUNT_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(RESTORABLENODETYPES_DESCRIPTOR)
        field(SNAPSHOTCREATETIME_DESCRIPTOR)
        field(SNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(SNAPSHOTRETENTIONSTARTTIME_DESCRIPTOR)
        field(SNAPSHOTTYPE_DESCRIPTOR)
        field(SOURCEREGION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOTALBACKUPSIZEINMEGABYTES_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // Inside this block, findNextFieldIndex returns the index of the next registered field that is
    // present. It returns null once the struct has no more fields; any other index falls to
    // skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop is labelled so that the null branch can break out of the loop from inside the
        // when expression.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // An empty wrapper gives an empty list, not null, because buildList always returns
                // a list once the wrapper element is seen.
                ACCOUNTSWITHRESTOREACCESS_DESCRIPTOR.index -> builder.accountsWithRestoreAccess = buildList {
                    deserializer.deserializeList(ACCOUNTSWITHRESTOREACCESS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // Members with no value are consumed with deserializeNull instead of
                            // being added, so the cursor moves past them and the list holds only
                            // present accounts. For example, three members where the second is
                            // empty yield a list of two.
                            if (nextHasValue()) {  add(deserializeAccountWithRestoreAccessDocument(deserializer)) } else { deserializeNull() }
                        }
                    }
                }
                // All backup sizes and rates are read as Double and stored as the builder's Double
                // values, without any unit conversion.
                ACTUALINCREMENTALBACKUPSIZEINMEGABYTES_DESCRIPTOR.index -> builder.actualIncrementalBackupSizeInMegaBytes = deserializeDouble()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                BACKUPPROGRESSINMEGABYTES_DESCRIPTOR.index -> builder.backupProgressInMegaBytes = deserializeDouble()
                // The raw text must be in ISO-8601 form for Instant.fromIso8601. If the text
                // cannot be parsed there, reading of the whole Snapshot stops.
                CLUSTERCREATETIME_DESCRIPTOR.index -> builder.clusterCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                CLUSTERVERSION_DESCRIPTOR.index -> builder.clusterVersion = deserializeString()
                CURRENTBACKUPRATEINMEGABYTESPERSECOND_DESCRIPTOR.index -> builder.currentBackupRateInMegaBytesPerSecond = deserializeDouble()
                DBNAME_DESCRIPTOR.index -> builder.dbName = deserializeString()
                // Seconds are read as Long, so values beyond the Int range are kept as they are.
                ELAPSEDTIMEINSECONDS_DESCRIPTOR.index -> builder.elapsedTimeInSeconds = deserializeLong()
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                // The XML name EncryptedWithHSM maps to the builder property encryptedWithHsm, so
                // the element name and property name differ only in casing.
                ENCRYPTEDWITHHSM_DESCRIPTOR.index -> builder.encryptedWithHsm = deserializeBoolean()
                ENGINEFULLVERSION_DESCRIPTOR.index -> builder.engineFullVersion = deserializeString()
                ENHANCEDVPCROUTING_DESCRIPTOR.index -> builder.enhancedVpcRouting = deserializeBoolean()
                ESTIMATEDSECONDSTOCOMPLETION_DESCRIPTOR.index -> builder.estimatedSecondsToCompletion = deserializeLong()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MAINTENANCETRACKNAME_DESCRIPTOR.index -> builder.maintenanceTrackName = deserializeString()
                // Both the remaining-days value and the retention period are read as Int, with no
                // check on range or sign.
                MANUALSNAPSHOTREMAININGDAYS_DESCRIPTOR.index -> builder.manualSnapshotRemainingDays = deserializeInt()
                MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR.index -> builder.manualSnapshotRetentionPeriod = deserializeInt()
                MASTERUSERNAME_DESCRIPTOR.index -> builder.masterUsername = deserializeString()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                NUMBEROFNODES_DESCRIPTOR.index -> builder.numberOfNodes = deserializeInt()
                OWNERACCOUNT_DESCRIPTOR.index -> builder.ownerAccount = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // Members are NodeType string elements. As with the account list, empty members
                // are skipped, so the list length can be less than the number of child elements.
                RESTORABLENODETYPES_DESCRIPTOR.index -> builder.restorableNodeTypes = buildList {
                    deserializer.deserializeList(RESTORABLENODETYPES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (nextHasValue()) {  add(deserializeString()) } else { deserializeNull() }
                        }
                    }
                }
                // Both the creation time and the retention start time go through the same
                // string-to-Instant parsing as the cluster creation time.
                SNAPSHOTCREATETIME_DESCRIPTOR.index -> builder.snapshotCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                SNAPSHOTIDENTIFIER_DESCRIPTOR.index -> builder.snapshotIdentifier = deserializeString()
                SNAPSHOTRETENTIONSTARTTIME_DESCRIPTOR.index -> builder.snapshotRetentionStartTime = deserializeString().let { Instant.fromIso8601(it) }
                SNAPSHOTTYPE_DESCRIPTOR.index -> builder.snapshotType = deserializeString()
                SOURCEREGION_DESCRIPTOR.index -> builder.sourceRegion = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Each Tag member is decoded by deserializeTagDocument with the same deserializer,
                // which reads the member's nested element in place.
                TAGS_DESCRIPTOR.index -> builder.tags = buildList {
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (nextHasValue()) {  add(deserializeTagDocument(deserializer)) } else { deserializeNull() }
                        }
                    }
                }
                // The total size uses the same Double handling as the other megabyte fields above.
                TOTALBACKUPSIZEINMEGABYTES_DESCRIPTOR.index -> builder.totalBackupSizeInMegaBytes = deserializeDouble()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the struct is exhausted and ends the loop. Unrecognized
                // indices go to the else branch, where skipValue consumes the unmodelled element
                // so the next findNextFieldIndex call starts past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the whole struct has been read and before build, so build sees the builder
    // in the state correctErrors leaves it.
    builder.correctErrors()
    // The returned Snapshot is built from the builder's values as they stand after correctErrors.
    return builder.build()
}
