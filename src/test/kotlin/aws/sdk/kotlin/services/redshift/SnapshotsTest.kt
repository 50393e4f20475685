/*
 * Covers snapshot access, table restore status, snapshot schedules and scheduled actions against
 * the snapshots answer folder, plus a schedule error from snapshots-errors. On the sending side,
 * the tests reach cases the other files don't: an ARN and schedule expressions whose punctuation
 * is percent-encoded, a nested target action flattened into dotted keys, a false boolean and a
 * timestamp in the form body. On the reading side, they check millisecond times, a Long beyond the
 * Int range, absent members left null and lists of timestamps.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.AuthorizeSnapshotAccessRequest
import aws.sdk.kotlin.services.redshift.model.DescribeTableRestoreStatusRequest
import aws.sdk.kotlin.services.redshift.model.InvalidScheduleFault
import aws.sdk.kotlin.services.redshift.model.ModifyScheduledActionRequest
import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleRequest
import aws.sdk.kotlin.services.redshift.model.ResizeClusterMessage
import aws.sdk.kotlin.services.redshift.model.RevokeSnapshotAccessRequest
import aws.sdk.kotlin.services.redshift.model.ScheduleState
import aws.sdk.kotlin.services.redshift.model.ScheduledActionState
import aws.sdk.kotlin.services.redshift.model.ScheduledActionType
import aws.sdk.kotlin.services.redshift.model.TableRestoreStatusType
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SnapshotsTest {
    @Test
    fun authorizeSnapshotAccessReadsTheSnapshot() = StandInFixture("snapshots").use { f ->
        val out = f.client.authorizeSnapshotAccess(AuthorizeSnapshotAccessRequest {
            accountWithRestoreAccess = "444455556666"
            snapshotClusterIdentifier = "examplecluster"
            snapshotIdentifier = "my-snapshot-id"
        })
        // AccountWithRestoreAccess comes first, then SnapshotClusterIdentifier before
        // SnapshotIdentifier, all sorted by name.
        assertEquals(
            "Action=AuthorizeSnapshotAccess&Version=2012-12-01&AccountWithRestoreAccess=444455556666&SnapshotClusterIdentifier=examplecluster&SnapshotIdentifier=my-snapshot-id",
            f.lastBody(),
        )
        val snapshot = out.snapshot!!
        assertEquals("my-snapshot-id", snapshot.snapshotIdentifier)
        // The snapshot time keeps its milliseconds when printed.
        assertEquals("2024-05-02T03:04:05.123Z", snapshot.snapshotCreateTime.toString())
        assertEquals(5439, snapshot.port)
        // encrypted is a nullable Boolean, so !! also asserts that the answer carried it.
        assertFalse(snapshot.encrypted!!)
        assertEquals(listOf("111122223333", "444455556666"), snapshot.accountsWithRestoreAccess!!.map { it.accountId })
        // An account without an alias gives null at its position, so the id and alias lists stay
        // aligned.
        assertEquals(listOf(null, "partner"), snapshot.accountsWithRestoreAccess!!.map { it.accountAlias })
    }

    @Test
    fun revokeSnapshotAccessReadsTheSnapshotLeft() = StandInFixture("snapshots").use { f ->
        val out = f.client.revokeSnapshotAccess(RevokeSnapshotAccessRequest {
            accountWithRestoreAccess = "444455556666"
            snapshotArn = "arn:aws:redshift:us-east-2:123456789012:snapshot:examplecluster/my-snapshot-id"
        })
        // Every colon in the ARN becomes %3A and the slash becomes %2F.
        assertEquals(
            "Action=RevokeSnapshotAccess&Version=2012-12-01&AccountWithRestoreAccess=444455556666" +
                "&SnapshotArn=arn%3Aaws%3Aredshift%3Aus-east-2%3A123456789012%3Asnapshot%3Aexamplecluster%2Fmy-snapshot-id",
            f.lastBody(),
        )
        val snapshot = out.snapshot!!
        assertEquals("arn:aws:redshift:us-east-2:123456789012:snapshot:examplecluster/my-snapshot-id", snapshot.snapshotArn)
        // After the revoke, the account list is present but empty, and it reads as an empty list
        // rather than null.
        assertEquals(emptyList<Any>(), snapshot.accountsWithRestoreAccess)
        assertEquals(listOf("env" to "prod", "team" to "data"), snapshot.tags!!.map { it.key to it.value })
    }

    @Test
    fun describeTableRestoreStatusReadsEveryRequest() = StandInFixture("snapshots").use { f ->
        val out = f.client.describeTableRestoreStatus(DescribeTableRestoreStatusRequest {
            clusterIdentifier = "c1"
            marker = "page-1"
            maxRecords = 20
        })
        assertEquals(
            "Action=DescribeTableRestoreStatus&Version=2012-12-01&ClusterIdentifier=c1&Marker=page-1&MaxRecords=20",
            f.lastBody(),
        )
        assertEquals("page-2", out.marker)
        val details = out.tableRestoreStatusDetails!!
        assertEquals(listOf("sales", "events"), details.map { it.sourceTableName })
        // assertSame needs the exact enum constant for each status.
        assertSame(TableRestoreStatusType.Succeeded, details[0].status)
        assertSame(TableRestoreStatusType.InProgress, details[1].status)
        assertEquals("2024-04-10T18:00:00Z", details[0].requestTime.toString())
        // 3_000_000_000 exceeds Int.MAX_VALUE (2_147_483_647), so this member is a Long and must
        // be parsed as one.
        assertEquals(3_000_000_000L, details[1].progressInMegaBytes)
        // A member absent from the answer stays null instead of defaulting to zero.
        assertNull(details[1].totalDataInMegaBytes)
    }

    @Test
    fun modifySnapshotScheduleReadsTheSchedule() = StandInFixture("snapshots").use { f ->
        val out = f.client.modifySnapshotSchedule(ModifySnapshotScheduleRequest {
            scheduleIdentifier = "nightly"
            // These schedule expressions contain parentheses, spaces, asterisks and a question
            // mark, and the body has to encode every one of them.
            scheduleDefinitions = listOf("rate(12 hours)", "cron(0 3 * * ? *)")
        })
        // In the cron string, ( is %28, a space is %20, * is %2A, ? is %3F and ) is %29;
        // ScheduleDefinitions sorts before ScheduleIdentifier because D comes before I.
        assertEquals(
            "Action=ModifySnapshotSchedule&Version=2012-12-01" +
                "&ScheduleDefinitions.ScheduleDefinition.1=rate%2812%20hours%29" +
                "&ScheduleDefinitions.ScheduleDefinition.2=cron%280%203%20%2A%20%2A%20%3F%20%2A%29&ScheduleIdentifier=nightly",
            f.lastBody(),
        )
        assertEquals("nightly", out.scheduleIdentifier)
        // The result returns the definitions unencoded, in the order they were sent.
        assertEquals(listOf("rate(12 hours)", "cron(0 3 * * ? *)"), out.scheduleDefinitions)
        // Timestamps without a fraction print with no milliseconds.
        assertEquals(listOf("2024-06-01T03:00:00Z", "2024-06-01T15:00:00Z"), out.nextInvocations!!.map { it.toString() })
        assertEquals(2, out.associatedClusterCount)
        assertEquals(listOf("c1", "c2"), out.associatedClusters!!.map { it.clusterIdentifier })
        // Each associated cluster carries its own association state enum.
        assertSame(ScheduleState.Modifying, out.associatedClusters!![1].scheduleAssociationState)
    }

    @Test
    fun modifyScheduledActionSendsTheTargetActionAndReadsTheAction() = StandInFixture("snapshots").use { f ->
        val out = f.client.modifyScheduledAction(ModifyScheduledActionRequest {
            scheduledActionName = "resize-nightly"
            // A false Boolean is still sent, as Enable=false, rather than dropped.
            enable = false
            startTime = Instant.fromIso8601("2024-06-01T00:00:00Z")
            // The target action nests a resize request two builder levels deep.
            targetAction = ScheduledActionType {
                resizeCluster = ResizeClusterMessage {
                    clusterIdentifier = "c1"
                    numberOfNodes = 4
                }
            }
        })
        // The nested members flatten into TargetAction.ResizeCluster.<member> keys, and the start
        // time is sent as ISO-8601 with its colons encoded as %3A.
        assertEquals(
            "Action=ModifyScheduledAction&Version=2012-12-01&Enable=false&ScheduledActionName=resize-nightly" +
                "&StartTime=2024-06-01T00%3A00%3A00Z&TargetAction.ResizeCluster.ClusterIdentifier=c1&TargetAction.ResizeCluster.NumberOfNodes=4",
            f.lastBody(),
        )
        assertEquals("resize-nightly", out.scheduledActionName)
        // The answer reports the action as Disabled, matching the enable = false sent above.
        assertSame(ScheduledActionState.Disabled, out.state)
        assertEquals(4, out.targetAction?.resizeCluster?.numberOfNodes)
        assertEquals(listOf("2024-06-01T22:00:00Z", "2024-06-02T22:00:00Z"), out.nextInvocations!!.map { it.toString() })
        // The start time round-trips and prints exactly as it was sent.
        assertEquals("2024-06-01T00:00:00Z", out.startTime.toString())
        // The answer has no end time, so the member stays null.
        assertNull(out.endTime)
    }

    @Test
    fun modeledErrorCodeBecomesItsFault() = StandInFixture("snapshots-errors").use { f ->
        val fault = assertThrows<InvalidScheduleFault> {
            f.client.modifySnapshotSchedule(ModifySnapshotScheduleRequest {
                scheduleIdentifier = "nightly"
                scheduleDefinitions = listOf("rate(1 minutes)")
            })
        }
        assertEquals("InvalidSchedule", fault.sdkErrorMetadata.errorCode)
        assertEquals("Schedule definition rate(1 minutes) is not valid.", fault.message)
        // The request id is taken from the error answer rather than from a header.
        assertEquals("7e9c0d1f-error", fault.sdkErrorMetadata.requestId)
    }
}
