/*
 * Drives cluster operations through a client from StandInFixture and checks, for each call, the
 * exact form body returned by lastBody and the members of the parsed output, with two error cases
 * on the clusters-errors fixture. The expected bodies show the request encoding: Action and
 * Version first, remaining members sorted by wire name, lists flattened with indexes from 1, enums
 * as wire values, booleans as true or false, and colons and slashes percent-encoded. Output checks
 * cover nested structures, list members, numeric types wide enough for their values, timestamps
 * and enum identity.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.AquaConfigurationStatus
import aws.sdk.kotlin.services.redshift.model.AquaStatus
import aws.sdk.kotlin.services.redshift.model.CancelResizeRequest
import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.sdk.kotlin.services.redshift.model.DeleteClusterRequest
import aws.sdk.kotlin.services.redshift.model.EnableSnapshotCopyRequest
import aws.sdk.kotlin.services.redshift.model.ModifyAquaConfigurationRequest
import aws.sdk.kotlin.services.redshift.model.ModifyClusterDbRevisionRequest
import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesRequest
import aws.sdk.kotlin.services.redshift.model.ModifyClusterMaintenanceRequest
import aws.sdk.kotlin.services.redshift.model.ModifyClusterRequest
import aws.sdk.kotlin.services.redshift.model.PauseClusterRequest
import aws.sdk.kotlin.services.redshift.model.ResizeClusterRequest
import aws.sdk.kotlin.services.redshift.model.RestoreFromClusterSnapshotRequest
import aws.sdk.kotlin.services.redshift.model.SnapshotCopyAlreadyEnabledFault
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ClustersTest {
    @Test
    fun cancelResizeReadsTheResizeProgress() = StandInFixture("clusters").use { f ->
        val out = f.client.cancelResize(CancelResizeRequest { clusterIdentifier = "c1" })
        assertEquals("Action=CancelResize&Version=2012-12-01&ClusterIdentifier=c1", f.lastBody())
        assertEquals("ra3.4xlarge", out.targetNodeType)
        assertEquals(4, out.targetNumberOfNodes)
        assertEquals("CANCELLING", out.status)
        // Document order is kept for importTablesCompleted, and importTablesNotStarted must be an
        // empty list rather than null.
        assertEquals(listOf("sales", "users"), out.importTablesCompleted)
        assertEquals(emptyList<String>(), out.importTablesNotStarted)
        assertEquals(12.5, out.avgResizeRateInMegaBytesPerSecond)
        // 3_072_000_000 is above Int's maximum of 2_147_483_647, so progressInMegaBytes has to be
        // a Long; the L suffix makes a narrower type fail the boxed comparison.
        assertEquals(3_072_000_000L, out.progressInMegaBytes)
        assertEquals("ClassicResize", out.resizeType)
    }

    @Test
    fun deleteClusterSendsTheFinalSnapshotChoice() = StandInFixture("clusters").use { f ->
        val out = f.client.deleteCluster(DeleteClusterRequest {
            clusterIdentifier = "c1"
            finalClusterSnapshotIdentifier = "c1-final"
            finalClusterSnapshotRetentionPeriod = 30
            // An explicit false is still written as SkipFinalClusterSnapshot=false, while members
            // left unset appear nowhere in any expected body.
            skipFinalClusterSnapshot = false
        })
        assertEquals(
            "Action=DeleteCluster&Version=2012-12-01&ClusterIdentifier=c1&FinalClusterSnapshotIdentifier=c1-final&FinalClusterSnapshotRetentionPeriod=30&SkipFinalClusterSnapshot=false",
            f.lastBody(),
        )
        val cluster = out.cluster!!
        assertEquals("final-snapshot", cluster.clusterStatus)
        // toString keeps the .125 fraction and the Z suffix, so milliseconds survive parsing into
        // Instant.
        assertEquals("2023-11-20T08:30:00.125Z", cluster.clusterCreateTime.toString())
        assertEquals(2, cluster.numberOfNodes)
    }

    @Test
    fun enableSnapshotCopyReadsTheCopyStatus() = StandInFixture("clusters").use { f ->
        val out = f.client.enableSnapshotCopy(EnableSnapshotCopyRequest {
            clusterIdentifier = "c1"
            destinationRegion = "us-west-2"
            // The negative value is sent literally as -1; the minus sign is not percent-encoded.
            manualSnapshotRetentionPeriod = -1
            retentionPeriod = 7
            snapshotCopyGrantName = "grant-1"
        })
        assertEquals(
            "Action=EnableSnapshotCopy&Version=2012-12-01&ClusterIdentifier=c1&DestinationRegion=us-west-2&ManualSnapshotRetentionPeriod=-1&RetentionPeriod=7&SnapshotCopyGrantName=grant-1",
            f.lastBody(),
        )
        val status = out.cluster?.clusterSnapshotCopyStatus!!
        assertEquals("us-west-2", status.destinationRegion)
        // retentionPeriod compares with 7L but manualSnapshotRetentionPeriod with the Int -1, so
        // the two are read as different integer widths.
        assertEquals(7L, status.retentionPeriod)
        assertEquals(-1, status.manualSnapshotRetentionPeriod)
        assertEquals("grant-1", status.snapshotCopyGrantName)
    }

    @Test
    fun modifyAquaConfigurationSendsAndReadsEnums() = StandInFixture("clusters").use { f ->
        val out = f.client.modifyAquaConfiguration(ModifyAquaConfigurationRequest {
            clusterIdentifier = "c1"
            aquaConfigurationStatus = AquaConfigurationStatus.Enabled
        })
        // AquaConfigurationStatus.Enabled goes out as its lowercase wire value, enabled, and sorts
        // before ClusterIdentifier.
        assertEquals("Action=ModifyAquaConfiguration&Version=2012-12-01&AquaConfigurationStatus=enabled&ClusterIdentifier=c1", f.lastBody())
        // assertSame checks identity, so both parsed enums must be the shared AquaStatus and
        // AquaConfigurationStatus instances.
        assertSame(AquaStatus.Applying, out.aquaConfiguration?.aquaStatus)
        assertSame(AquaConfigurationStatus.Enabled, out.aquaConfiguration?.aquaConfigurationStatus)
    }

    @Test
    fun modifyClusterSendsListsAndReadsTheEndpointAndGroups() = StandInFixture("clusters").use { f ->
        val out = f.client.modifyCluster(ModifyClusterRequest {
            clusterIdentifier = "c1"
            numberOfNodes = 4
            // multiAz is sent under the wire name MultiAZ, which plain capitalization of the
            // member name would not give.
            multiAz = true
            vpcSecurityGroupIds = listOf("sg-1", "sg-2")
            clusterSecurityGroups = listOf("default")
        })
        // Lists flatten as Name.MemberName.N counting from 1, and all members, lists included,
        // follow alphabetical order by wire name after Action and Version.
        assertEquals(
            "Action=ModifyCluster&Version=2012-12-01&ClusterIdentifier=c1&ClusterSecurityGroups.ClusterSecurityGroupName.1=default" +
                "&MultiAZ=true&NumberOfNodes=4&VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-1&VpcSecurityGroupIds.VpcSecurityGroupId.2=sg-2",
            f.lastBody(),
        )
        val cluster = out.cluster!!
        assertEquals("c1.abc123.us-east-2.redshift.amazonaws.com", cluster.endpoint?.address)
        assertEquals(5439, cluster.endpoint?.port)
        // Pairing id with status checks that both come from the same group element and that the
        // list order is kept.
        assertEquals(listOf("sg-1" to "active", "sg-2" to "adding"), cluster.vpcSecurityGroups!!.map { it.vpcSecurityGroupId to it.status })
        // numberOfNodes is read again inside the nested pendingModifiedValues structure, which is
        // nullable, hence the safe call.
        assertEquals(4, cluster.pendingModifiedValues?.numberOfNodes)
    }

    @Test
    fun modifyClusterDbRevisionSendsTheTarget() = StandInFixture("clusters").use { f ->
        val out = f.client.modifyClusterDbRevision(ModifyClusterDbRevisionRequest {
            clusterIdentifier = "c1"
            revisionTarget = "54321"
        })
        assertEquals("Action=ModifyClusterDbRevision&Version=2012-12-01&ClusterIdentifier=c1&RevisionTarget=54321", f.lastBody())
        // clusterRevisionNumber is a String, so the revision compares as the text 54321.
        assertEquals("54321", out.cluster?.clusterRevisionNumber)
        assertEquals("modifying", out.cluster?.clusterStatus)
    }

    @Test
    fun modifyClusterIamRolesSendsBothListsAndReadsTheRoles() = StandInFixture("clusters").use { f ->
        val out = f.client.modifyClusterIamRoles(ModifyClusterIamRolesRequest {
            clusterIdentifier = "c1"
            addIamRoles = listOf("arn:aws:iam::123456789012:role/load", "arn:aws:iam::123456789012:role/unload")
            removeIamRoles = listOf("arn:aws:iam::123456789012:role/old")
            defaultIamRoleArn = "arn:aws:iam::123456789012:role/load"
        })
        // Every colon becomes %3A and every slash %2F, and AddIamRoles and RemoveIamRoles each
        // count their own index from 1.
        assertEquals(
            "Action=ModifyClusterIamRoles&Version=2012-12-01" +
                "&AddIamRoles.IamRoleArn.1=arn%3Aaws%3Aiam%3A%3A123456789012%3Arole%2Fload&AddIamRoles.IamRoleArn.2=arn%3Aaws%3Aiam%3A%3A123456789012%3Arole%2Funload" +
                "&ClusterIdentifier=c1&DefaultIamRoleArn=arn%3Aaws%3Aiam%3A%3A123456789012%3Arole%2Fload&RemoveIamRoles.IamRoleArn.1=arn%3Aaws%3Aiam%3A%3A123456789012%3Arole%2Fold",
            f.lastBody(),
        )
        val roles = out.cluster!!.iamRoles!!
        assertEquals(listOf("arn:aws:iam::123456789012:role/load", "arn:aws:iam::123456789012:role/unload"), roles.map { it.iamRoleArn })
        // applyStatus is read per role and lines up with the ARNs by position.
        assertEquals(listOf("adding", "in-sync"), roles.map { it.applyStatus })
        assertEquals("arn:aws:iam::123456789012:role/load", out.cluster?.defaultIamRoleArn)
    }

    @Test
    fun modifyClusterMaintenanceSendsTimestampsAndReadsTheWindows() = StandInFixture("clusters").use { f ->
        val out = f.client.modifyClusterMaintenance(ModifyClusterMaintenanceRequest {
            clusterIdentifier = "c1"
            deferMaintenance = true
            deferMaintenanceIdentifier = "dfm-1"
            deferMaintenanceStartTime = Instant.fromIso8601("2024-05-01T00:00:00Z")
            deferMaintenanceEndTime = Instant.fromIso8601("2024-05-15T00:00:00Z")
        })
        // Instants are sent as ISO-8601 text with colons percent-encoded; EndTime sorts before
        // Identifier and StartTime, all after DeferMaintenance itself.
        assertEquals(
            "Action=ModifyClusterMaintenance&Version=2012-12-01&ClusterIdentifier=c1&DeferMaintenance=true" +
                "&DeferMaintenanceEndTime=2024-05-15T00%3A00%3A00Z&DeferMaintenanceIdentifier=dfm-1&DeferMaintenanceStartTime=2024-05-01T00%3A00%3A00Z",
            f.lastBody(),
        )
        val windows = out.cluster!!.deferredMaintenanceWindows!!
        assertEquals(listOf("dfm-1", "dfm-2"), windows.map { it.deferMaintenanceIdentifier })
        // The parsed Instant prints with no fractional part when it has none, unlike the .125 case
        // above.
        assertEquals("2024-05-15T00:00:00Z", windows[0].deferMaintenanceEndTime.toString())
        // The second window's start time is expected null, so an unset timestamp must stay null
        // instead of breaking the parse.
        assertNull(windows[1].deferMaintenanceStartTime)
    }

    @Test
    fun pauseClusterReadsTheNodes() = StandInFixture("clusters").use { f ->
        val out = f.client.pauseCluster(PauseClusterRequest { clusterIdentifier = "c1" })
        assertEquals("Action=PauseCluster&Version=2012-12-01&ClusterIdentifier=c1", f.lastBody())
        val cluster = out.cluster!!
        assertEquals("pausing", cluster.clusterStatus)
        // Node roles come back in document order, the leader node first.
        assertEquals(listOf("LEADER", "COMPUTE-0"), cluster.clusterNodes!!.map { it.nodeRole })
        assertEquals("10.0.0.11", cluster.clusterNodes!![1].privateIpAddress)
    }

    @Test
    fun resizeClusterSendsTheTargetAndReadsTheResizeInfo() = StandInFixture("clusters").use { f ->
        val out = f.client.resizeCluster(ResizeClusterRequest {
            clusterIdentifier = "c1"
            classic = true
            nodeType = "ra3.4xlarge"
            numberOfNodes = 4
        })
        // Classic precedes ClusterIdentifier because a sorts before u at the third character.
        assertEquals("Action=ResizeCluster&Version=2012-12-01&Classic=true&ClusterIdentifier=c1&NodeType=ra3.4xlarge&NumberOfNodes=4", f.lastBody())
        assertEquals("resizing", out.cluster?.clusterStatus)
        assertEquals("ClassicResize", out.cluster?.resizeInfo?.resizeType)
        // The !! throws before assertTrue runs if allowCancelResize is null, so an absent flag
        // fails the test too.
        assertTrue(out.cluster?.resizeInfo?.allowCancelResize!!)
    }

    @Test
    fun restoreFromClusterSnapshotSendsListsAndReadsTheRestoreStatus() = StandInFixture("clusters").use { f ->
        val out = f.client.restoreFromClusterSnapshot(RestoreFromClusterSnapshotRequest {
            clusterIdentifier = "restored-1"
            snapshotIdentifier = "snap-1"
            aquaConfigurationStatus = AquaConfigurationStatus.Auto
            iamRoles = listOf("arn:aws:iam::123456789012:role/a", "arn:aws:iam::123456789012:role/b")
            port = 5439
            vpcSecurityGroupIds = listOf("sg-1")
        })
        // AquaConfigurationStatus.Auto goes out as auto, the two role ARNs as
        // IamRoles.IamRoleArn.1 and .2, and Port sits between them and SnapshotIdentifier.
        assertEquals(
            "Action=RestoreFromClusterSnapshot&Version=2012-12-01&AquaConfigurationStatus=auto&ClusterIdentifier=restored-1" +
                "&IamRoles.IamRoleArn.1=arn%3Aaws%3Aiam%3A%3A123456789012%3Arole%2Fa&IamRoles.IamRoleArn.2=arn%3Aaws%3Aiam%3A%3A123456789012%3Arole%2Fb" +
                "&Port=5439&SnapshotIdentifier=snap-1&VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-1",
            f.lastBody(),
        )
        val cluster = out.cluster!!
        assertEquals("creating", cluster.clusterStatus)
        assertEquals("restoring", cluster.restoreStatus?.status)
        // 20.5 pins the restore rate to Double and 10240L the snapshot size to Long.
        assertEquals(20.5, cluster.restoreStatus?.currentRestoreRateInMegaBytesPerSecond)
        assertEquals(10240L, cluster.restoreStatus?.snapshotSizeInMegaBytes)
        // On the output, multiAz is a String compared with Enabled, though the modify request
        // earlier sets multiAz as a boolean.
        assertEquals("Enabled", cluster.multiAz)
    }

    @Test
    fun snapshotCopyAlreadyEnabledBecomesItsFault() = StandInFixture("clusters-errors").use { f ->
        val fault = assertThrows<SnapshotCopyAlreadyEnabledFault> {
            f.client.enableSnapshotCopy(EnableSnapshotCopyRequest {
                clusterIdentifier = "c1"
                destinationRegion = "us-west-2"
            })
        }
        assertEquals("SnapshotCopyAlreadyEnabledFault", fault.sdkErrorMetadata.errorCode)
        assertEquals("Snapshot Copy is already enabled on Cluster c1.", fault.message)
        assertEquals("e1e1-already", fault.sdkErrorMetadata.requestId)
    }

    @Test
    fun modifyClusterErrorIsReadAsAnAwsQueryError() = StandInFixture("clusters-errors").use { f ->
        val fault = assertThrows<ClusterNotFoundFault> {
            f.client.modifyCluster(ModifyClusterRequest { clusterIdentifier = "c9" })
        }
        // The code ClusterNotFound has no Fault suffix, so code and class name are not linked by
        // one fixed rule.
        assertEquals("ClusterNotFound", fault.sdkErrorMetadata.errorCode)
        // Message and request id are checked as for the other fault: the message on the fault, the
        // request id in sdkErrorMetadata.
        assertEquals("Cluster c9 not found.", fault.message)
        assertEquals("m0d1-not-found", fault.sdkErrorMetadata.requestId)
    }
}
