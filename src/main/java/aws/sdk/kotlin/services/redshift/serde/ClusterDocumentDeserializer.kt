/*
 * Turns one Cluster element of a Redshift XML response into a Cluster model object. It pulls child
 * tags one at a time from an XmlTagReader and copies each recognised one into a Cluster.Builder.
 * Plain values are read as text and, where needed, parsed to a boolean, Int, Long, ISO 8601
 * timestamp or ScheduleState. Nested structures and lists go to other deserialize...Document and
 * ...ListShape functions, each given the child tag's reader. Any value that cannot be read or
 * parsed stops the whole read with a DeserializationException that wraps the cause; otherwise the
 * builder runs correctErrors and then build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Cluster
import aws.sdk.kotlin.services.redshift.model.ScheduleState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects a reader whose nextTag calls return the direct children of one Cluster element, and
 * consumes all of them. The result holds only the fields whose tags appeared. If a tag appears
 * twice, its later value replaces the earlier one, because each branch simply assigns to the
 * builder. An empty element gives a Cluster built from a builder that no branch has touched.
 */
internal fun deserializeClusterDocument(reader: XmlTagReader): Cluster {
    // The single mutable accumulator for this call: every branch below writes into it, and it is
    // read only after the loop ends.
    val builder = Cluster.Builder()

    // Runs once per child tag, in document order; the only normal exit is the break below, and the
    // other way out is a thrown DeserializationException.
    while (true) {
        // A null from nextTag means the element has no more children, so the elvis break ends the
        // loop. For example, <Cluster><VpcId>v</VpcId></Cluster> runs one iteration, and the
        // second call returns null.
        val curr = reader.nextTag() ?: break

        // Matching is on the exact tag name as written in the XML. For example, "MultiAZ" fills
        // multiAz and "DBName" fills dbName, and MultiAZ is kept as a string, not parsed as a
        // boolean. There is no else branch, so a tag not listed here changes nothing and is
        // skipped by the drop below. For plain values, tryData gives the tag's text as a Result,
        // and the parse step maps it. getOrElse then either unwraps the value or throws with the
        // type named in the message. For example, NumberOfNodes with text "two" fails parseInt and
        // throws "expected (integer: ...)". ClusterCreateTime with text 2020-01-01T00:00:00Z
        // parses as an ISO 8601 timestamp. SnapshotScheduleState uses mapCatching, so an exception
        // thrown by ScheduleState.fromValue becomes a failed Result and is rethrown as the enum
        // DeserializationException. Nested fields such as Endpoint or Tags pass curr to their
        // helper, which reads that tag's own children.
        when (curr.tagName) {
            "ClusterSnapshotCopyStatus" -> builder.clusterSnapshotCopyStatus = deserializeClusterSnapshotCopyStatusDocument(curr)
            "ElasticResizeNumberOfNodeOptions" -> builder.elasticResizeNumberOfNodeOptions = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "DeferredMaintenanceWindows" -> builder.deferredMaintenanceWindows = deserializeDeferredMaintenanceWindowsListShape(curr)
            "ClusterAvailabilityStatus" -> builder.clusterAvailabilityStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CustomDomainName" -> builder.customDomainName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "MasterUsername" -> builder.masterUsername = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CustomDomainCertificateArn" -> builder.customDomainCertificateArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "EnhancedVpcRouting" -> builder.enhancedVpcRouting = curr.tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "ClusterSubnetGroupName" -> builder.clusterSubnetGroupName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "TotalStorageCapacityInMegaBytes" -> builder.totalStorageCapacityInMegaBytes = curr.tryData()
                .parseLong()
                .getOrElse { throw DeserializationException("expected (long: `com.amazonaws.redshift#LongOptional`)", it) }
            "ElasticIpStatus" -> builder.elasticIpStatus = deserializeElasticIpStatusDocument(curr)
            "MultiAZ" -> builder.multiAz = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "CustomDomainCertificateExpiryDate" -> builder.customDomainCertificateExpiryDate = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "ClusterNamespaceArn" -> builder.clusterNamespaceArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "KmsKeyId" -> builder.kmsKeyId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ReservedNodeExchangeStatus" -> builder.reservedNodeExchangeStatus = deserializeReservedNodeExchangeStatusDocument(curr)
            "ClusterStatus" -> builder.clusterStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ManualSnapshotRetentionPeriod" -> builder.manualSnapshotRetentionPeriod = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "ExpectedNextSnapshotScheduleTime" -> builder.expectedNextSnapshotScheduleTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "ClusterNodes" -> builder.clusterNodes = deserializeClusterNodesListShape(curr)
            "ClusterRevisionNumber" -> builder.clusterRevisionNumber = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "PreferredMaintenanceWindow" -> builder.preferredMaintenanceWindow = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Encrypted" -> builder.encrypted = curr.tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "SnapshotScheduleIdentifier" -> builder.snapshotScheduleIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AvailabilityZoneRelocationStatus" -> builder.availabilityZoneRelocationStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "MaintenanceTrackName" -> builder.maintenanceTrackName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NumberOfNodes" -> builder.numberOfNodes = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "ClusterParameterGroups" -> builder.clusterParameterGroups = deserializeClusterParameterGroupStatusListShape(curr)
            "ResizeInfo" -> builder.resizeInfo = deserializeResizeInfoDocument(curr)
            "PendingActions" -> builder.pendingActions = deserializePendingActionsListShape(curr)
            "CatalogArn" -> builder.catalogArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Tags" -> builder.tags = deserializeTagListShape(curr)
            "ClusterCreateTime" -> builder.clusterCreateTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "RestoreStatus" -> builder.restoreStatus = deserializeRestoreStatusDocument(curr)
            "VpcId" -> builder.vpcId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NextMaintenanceWindowStartTime" -> builder.nextMaintenanceWindowStartTime = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.redshift#TStamp`)", it) }
            "ClusterVersion" -> builder.clusterVersion = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "VpcSecurityGroups" -> builder.vpcSecurityGroups = deserializeVpcSecurityGroupMembershipListShape(curr)
            "ModifyStatus" -> builder.modifyStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterPublicKey" -> builder.clusterPublicKey = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "LoggingPublishStatus" -> builder.loggingPublishStatus = deserializeLoggingPublishStatusDocument(curr)
            "DataTransferProgress" -> builder.dataTransferProgress = deserializeDataTransferProgressDocument(curr)
            "ExpectedNextSnapshotScheduleTimeStatus" -> builder.expectedNextSnapshotScheduleTimeStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "PubliclyAccessible" -> builder.publiclyAccessible = curr.tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
            "AutomatedSnapshotRetentionPeriod" -> builder.automatedSnapshotRetentionPeriod = curr.tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.redshift#Integer`)", it) }
            "NodeType" -> builder.nodeType = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "SnapshotScheduleState" -> builder.snapshotScheduleState = curr.tryData()
                .mapCatching { ScheduleState.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.redshift#ScheduleState`)", it) }
            "DefaultIamRoleArn" -> builder.defaultIamRoleArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "MasterPasswordSecretArn" -> builder.masterPasswordSecretArn = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AquaConfiguration" -> builder.aquaConfiguration = deserializeAquaConfigurationDocument(curr)
            "MultiAZSecondary" -> builder.multiAzSecondary = deserializeSecondaryClusterInfoDocument(curr)
            "ClusterSecurityGroups" -> builder.clusterSecurityGroups = deserializeClusterSecurityGroupMembershipListShape(curr)
            "MasterPasswordSecretKmsKeyId" -> builder.masterPasswordSecretKmsKeyId = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "IamRoles" -> builder.iamRoles = deserializeClusterIamRoleListShape(curr)
            "AvailabilityZone" -> builder.availabilityZone = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "Endpoint" -> builder.endpoint = deserializeEndpointDocument(curr)
            "ExtraComputeForAutomaticOptimization" -> builder.extraComputeForAutomaticOptimization = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "IpAddressType" -> builder.ipAddressType = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "LakehouseRegistrationStatus" -> builder.lakehouseRegistrationStatus = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "PendingModifiedValues" -> builder.pendingModifiedValues = deserializePendingModifiedValuesDocument(curr)
            "HsmStatus" -> builder.hsmStatus = deserializeHsmStatusDocument(curr)
            "DBName" -> builder.dbName = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "AllowVersionUpgrade" -> builder.allowVersionUpgrade = curr.tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.redshift#Boolean`)", it) }
        }
        // Runs for every child, whether or not a branch matched, so the child is finished before
        // the loop asks for its next sibling. This covers unknown tags, whose content was never
        // read, and any content a helper or tryData left behind. Without it, the next nextTag
        // could start inside the previous child and mix its nested tags into the Cluster's fields.
        curr.drop()
    }

    // Must come after the loop, so that it sees every value taken from the document, and before
    // build. It also runs when the element had no children.
    builder.correctErrors()
    // Creates the Cluster from whatever the builder holds at this point. A field whose tag never
    // appeared keeps the value the builder started with.
    return builder.build()
}
