/*
 * Runs four describe calls and one failing call through the client of a StandInFixture, checking
 * each request as the form body lastBody returns and each answer as typed output members. Expected
 * bodies begin with Action and Version, then list members by wire name in alphabetical order,
 * whatever order the request block sets them in.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.ActionType
import aws.sdk.kotlin.services.redshift.model.DescribeClusterTracksRequest
import aws.sdk.kotlin.services.redshift.model.DescribeClusterVersionsRequest
import aws.sdk.kotlin.services.redshift.model.DescribeNodeConfigurationOptionsRequest
import aws.sdk.kotlin.services.redshift.model.DescribeOrderableClusterOptionsRequest
import aws.sdk.kotlin.services.redshift.model.InvalidClusterTrackFault
import aws.sdk.kotlin.services.redshift.model.Mode
import aws.sdk.kotlin.services.redshift.model.NodeConfigurationOptionsFilter
import aws.sdk.kotlin.services.redshift.model.NodeConfigurationOptionsFilterName
import aws.sdk.kotlin.services.redshift.model.OperatorType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ClusterVersionsTest {
    @Test
    fun describeClusterVersionsReadsEveryVersion() = StandInFixture("versions").use { f ->
        val out = f.client.describeClusterVersions(DescribeClusterVersionsRequest {
            clusterParameterGroupFamily = "redshift-1.0"
            maxRecords = 20
        })
        assertEquals("Action=DescribeClusterVersions&Version=2012-12-01&ClusterParameterGroupFamily=redshift-1.0&MaxRecords=20", f.lastBody())
        val versions = out.clusterVersions!!
        // Mapping to clusterVersion checks the count and the document order of the parsed list at
        // once.
        assertEquals(listOf("1.0", "2.0"), versions.map { it.clusterVersion })
        assertEquals("redshift-2.0", versions[1].clusterParameterGroupFamily)
        assertEquals("Initial release of Redshift", versions[0].description)
        // Null is expected for the second version's description, so an unset member stays null
        // instead of becoming an empty string.
        assertNull(versions[1].description)
        assertEquals("page-2", out.marker)
    }

    @Test
    fun describeClusterTracksReadsNestedTargets() = StandInFixture("versions").use { f ->
        val out = f.client.describeClusterTracks(DescribeClusterTracksRequest { maintenanceTrackName = "current" })
        assertEquals("Action=DescribeClusterTracks&Version=2012-12-01&MaintenanceTrackName=current", f.lastBody())
        val tracks = out.maintenanceTracks!!
        assertEquals(listOf("current", "trailing"), tracks.map { it.maintenanceTrackName })
        val target = tracks[0].updateTargets!!.single()
        assertEquals("trailing", target.maintenanceTrackName)
        assertEquals("1.0.76893", target.databaseVersion)
        // supportedOperations sits two list levels down; each element is read as a
        // SupportedOperation and only its operationName is compared, in order.
        assertEquals(listOf("restore-from-cluster-snapshot", "modify-cluster"), target.supportedOperations!!.map { it.operationName })
        // Null, not an empty list, is expected for the second track's update targets.
        assertNull(tracks[1].updateTargets)
    }

    @Test
    fun describeNodeConfigurationOptionsSendsFiltersAndReadsTypedMembers() = StandInFixture("versions").use { f ->
        val out = f.client.describeNodeConfigurationOptions(DescribeNodeConfigurationOptionsRequest {
            actionType = ActionType.RestoreCluster
            snapshotIdentifier = "snap-1"
            // Filter order is kept: the first filter becomes index 1 and the second index 2 in the
            // body.
            filters = listOf(
                NodeConfigurationOptionsFilter {
                    name = NodeConfigurationOptionsFilterName.NodeType
                    operator = OperatorType.In
                    values = listOf("ra3.4xlarge", "ra3.16xlarge")
                },
                NodeConfigurationOptionsFilter {
                    name = NodeConfigurationOptionsFilterName.NumberOfNodes
                    operator = OperatorType.Le
                    values = listOf("4")
                },
            )
        })
        // Filters flatten as Filter.NodeConfigurationOptionsFilter.N and each one's values as
        // Value.item.M, both counting from 1; enums go out as wire values, so RestoreCluster
        // becomes restore-cluster and Le becomes le, and SnapshotIdentifier comes last by
        // alphabetical order.
        assertEquals(
            "Action=DescribeNodeConfigurationOptions&Version=2012-12-01&ActionType=restore-cluster" +
                "&Filter.NodeConfigurationOptionsFilter.1.Name=NodeType&Filter.NodeConfigurationOptionsFilter.1.Operator=in" +
                "&Filter.NodeConfigurationOptionsFilter.1.Value.item.1=ra3.4xlarge&Filter.NodeConfigurationOptionsFilter.1.Value.item.2=ra3.16xlarge" +
                "&Filter.NodeConfigurationOptionsFilter.2.Name=NumberOfNodes&Filter.NodeConfigurationOptionsFilter.2.Operator=le" +
                "&Filter.NodeConfigurationOptionsFilter.2.Value.item.1=4&SnapshotIdentifier=snap-1",
            f.lastBody(),
        )
        val options = out.nodeConfigurationOptionList!!
        assertEquals(listOf("ra3.4xlarge", "ra3.16xlarge"), options.map { it.nodeType })
        // A boxed 4 equals only an Int, so numberOfNodes is pinned to Int; 37.5 pins the
        // utilization to Double.
        assertEquals(4, options[0].numberOfNodes)
        assertEquals(37.5, options[0].estimatedDiskUtilizationPercent)
        // assertSame compares identity, so parsed modes must be the very Mode instances, not equal
        // copies.
        assertSame(Mode.Standard, options[0].mode)
        assertSame(Mode.HighPerformance, options[1].mode)
    }

    @Test
    fun describeOrderableClusterOptionsReadsZonesAndPlatforms() = StandInFixture("versions").use { f ->
        val out = f.client.describeOrderableClusterOptions(DescribeOrderableClusterOptionsRequest {
            nodeType = "ra3.xlplus"
            maxRecords = 20
        })
        // NodeType is set first yet sent after MaxRecords, since the body is ordered by wire name.
        assertEquals("Action=DescribeOrderableClusterOptions&Version=2012-12-01&MaxRecords=20&NodeType=ra3.xlplus", f.lastBody())
        val options = out.orderableClusterOptions!!
        assertEquals(listOf("multi-node", "single-node"), options.map { it.clusterType })
        val zones = options[0].availabilityZones!!
        assertEquals(listOf("us-east-2a", "us-east-2b"), zones.map { it.name })
        assertEquals("VPC", zones[0].supportedPlatforms!!.single().name)
        assertEquals("1.0", options[1].clusterVersion)
        assertEquals("next-options", out.marker)
    }

    @Test
    fun modeledErrorCodeBecomesItsFault() = StandInFixture("versions-errors").use { f ->
        val fault = assertThrows<InvalidClusterTrackFault> {
            f.client.describeClusterTracks(DescribeClusterTracksRequest { maintenanceTrackName = "nightly" })
        }
        // The error code lacks the class's Fault suffix, yet the call raises
        // InvalidClusterTrackFault, chosen by this code.
        assertEquals("InvalidClusterTrack", fault.sdkErrorMetadata.errorCode)
        assertEquals("The maintenance track name nightly is not valid.", fault.message)
        // Code and request id are read from sdkErrorMetadata, while the message is the fault's own
        // member.
        assertEquals("4e5f6a7b-error", fault.sdkErrorMetadata.requestId)
    }
}
