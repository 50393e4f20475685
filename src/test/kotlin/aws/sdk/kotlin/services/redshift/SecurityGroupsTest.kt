/*
 * Exercises the cluster security group and subnet group calls against the secgroups answer folder,
 * and one modeled error against secgroups-errors. Each test checks the exact form body, including
 * how strings are percent-encoded and how lists become numbered keys. It then walks the nested
 * lists of the parsed groups. In each expected body, the members follow Action and Version sorted
 * by wire name.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.AuthorizationAlreadyExistsFault
import aws.sdk.kotlin.services.redshift.model.AuthorizeClusterSecurityGroupIngressRequest
import aws.sdk.kotlin.services.redshift.model.CreateClusterSecurityGroupRequest
import aws.sdk.kotlin.services.redshift.model.DescribeClusterSecurityGroupsRequest
import aws.sdk.kotlin.services.redshift.model.DescribeClusterSubnetGroupsRequest
import aws.sdk.kotlin.services.redshift.model.RevokeClusterSecurityGroupIngressRequest
import aws.sdk.kotlin.services.redshift.model.Tag
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SecurityGroupsTest {
    @Test
    fun authorizeIngressReadsEc2GroupsAndIpRanges() = StandInFixture("secgroups").use { f ->
        val out = f.client.authorizeClusterSecurityGroupIngress(AuthorizeClusterSecurityGroupIngressRequest {
            clusterSecurityGroupName = "office"
            ec2SecurityGroupName = "batch"
            ec2SecurityGroupOwnerId = "123456789012"
        })
        // The wire names keep EC2 in upper case, while the Kotlin members are spelled
        // ec2SecurityGroupName and ec2SecurityGroupOwnerId.
        assertEquals(
            "Action=AuthorizeClusterSecurityGroupIngress&Version=2012-12-01&ClusterSecurityGroupName=office&EC2SecurityGroupName=batch&EC2SecurityGroupOwnerId=123456789012",
            f.lastBody(),
        )
        val group = out.clusterSecurityGroup!!
        assertEquals("office", group.clusterSecurityGroupName)
        // The group holds two EC2 groups, and the second one, batch, is the one just authorized,
        // still in the authorizing state.
        assertEquals(listOf("web", "batch"), group.ec2SecurityGroups!!.map { it.ec2SecurityGroupName })
        assertEquals(listOf("authorized", "authorizing"), group.ec2SecurityGroups!!.map { it.status })
        assertEquals("123456789012", group.ec2SecurityGroups!![1].ec2SecurityGroupOwnerId)
        // cidrip is the Kotlin name for the CIDRIP wire member; both ranges are read in answer
        // order.
        assertEquals(listOf("10.0.0.0/16", "192.168.40.3/32"), group.ipRanges!!.map { it.cidrip })
        assertEquals("authorizing", group.ipRanges!![1].status)
    }

    @Test
    fun revokeIngressReadsTheGroupLeft() = StandInFixture("secgroups").use { f ->
        val out = f.client.revokeClusterSecurityGroupIngress(RevokeClusterSecurityGroupIngressRequest {
            clusterSecurityGroupName = "office"
            cidrip = "192.168.40.3/32"
        })
        assertEquals(
            "Action=RevokeClusterSecurityGroupIngress&Version=2012-12-01&CIDRIP=192.168.40.3%2F32&ClusterSecurityGroupName=office",
            f.lastBody(),
        )
        val group = out.clusterSecurityGroup!!
        // An EC2 group list that is present but empty reads as an empty list.
        assertEquals(emptyList<Any>(), group.ec2SecurityGroups)
        assertEquals(listOf("authorized", "revoking"), group.ipRanges!!.map { it.status })
        assertEquals("office access", group.description)
    }

    @Test
    fun createSecurityGroupSendsNestedTags() = StandInFixture("secgroups").use { f ->
        val out = f.client.createClusterSecurityGroup(CreateClusterSecurityGroupRequest {
            clusterSecurityGroupName = "office"
            description = "office access"
            tags = listOf(Tag { key = "env"; value = "prod" }, Tag { key = "team"; value = "data" })
        })
        // Each tag becomes Tags.Tag.N.Key and Tags.Tag.N.Value, with N counting from 1 in list
        // order; the space in the description is sent as %20.
        assertEquals(
            "Action=CreateClusterSecurityGroup&Version=2012-12-01&ClusterSecurityGroupName=office&Description=office%20access" +
                "&Tags.Tag.1.Key=env&Tags.Tag.1.Value=prod&Tags.Tag.2.Key=team&Tags.Tag.2.Value=data",
            f.lastBody(),
        )
        val group = out.clusterSecurityGroup!!
        assertEquals("office", group.clusterSecurityGroupName)
        // The tags read back in the same order they were sent.
        assertEquals(listOf("env" to "prod", "team" to "data"), group.tags!!.map { it.key to it.value })
    }

    @Test
    fun describeSecurityGroupsReadsEveryGroup() = StandInFixture("secgroups").use { f ->
        val out = f.client.describeClusterSecurityGroups(DescribeClusterSecurityGroupsRequest {
            maxRecords = 50
            // A plain string list is flattened as TagKeys.TagKey.N, one key per element.
            tagKeys = listOf("env", "team")
        })
        assertEquals(
            "Action=DescribeClusterSecurityGroups&Version=2012-12-01&MaxRecords=50&TagKeys.TagKey.1=env&TagKeys.TagKey.2=team",
            f.lastBody(),
        )
        assertEquals("page-2", out.marker)
        val groups = out.clusterSecurityGroups!!
        assertEquals(listOf("default", "office"), groups.map { it.clusterSecurityGroupName })
        // single() also asserts that the default group has exactly one IP range.
        assertEquals("10.0.0.0/16", groups[0].ipRanges!!.single().cidrip)
        assertEquals("prod", groups[1].tags!!.single().value)
    }

    @Test
    fun describeSubnetGroupsReadsSubnetsAndZones() = StandInFixture("secgroups").use { f ->
        val out = f.client.describeClusterSubnetGroups(DescribeClusterSubnetGroupsRequest {
            marker = "page-1"
            // Tag values use the element name TagValue, so the body expects TagValues.TagValue.1
            // and TagValues.TagValue.2.
            tagValues = listOf("prod", "test")
        })
        assertEquals(
            "Action=DescribeClusterSubnetGroups&Version=2012-12-01&Marker=page-1&TagValues.TagValue.1=prod&TagValues.TagValue.2=test",
            f.lastBody(),
        )
        val groups = out.clusterSubnetGroups!!
        assertEquals(listOf("main", "spare"), groups.map { it.clusterSubnetGroupName })
        assertEquals(listOf("Complete", "Incomplete"), groups.map { it.subnetGroupStatus })
        val subnets = groups[0].subnets!!
        assertEquals(listOf("subnet-71c5091c", "subnet-78de1015"), subnets.map { it.subnetIdentifier })
        // Each subnet's zone is a nested structure, and only its name is compared; ?. yields null
        // if a subnet has no zone.
        assertEquals(listOf("us-east-1a", "us-east-1c"), subnets.map { it.subnetAvailabilityZone?.name })
        // A list of strings inside each subnet group is read as is, in answer order.
        assertEquals(listOf("ipv4", "dualstack"), groups[0].supportedClusterIpAddressTypes)
        assertEquals("vpc-0e12ab34", groups[1].vpcId)
    }

    @Test
    fun modeledIngressErrorBecomesItsFault() = StandInFixture("secgroups-errors").use { f ->
        val fault = assertThrows<AuthorizationAlreadyExistsFault> {
            f.client.authorizeClusterSecurityGroupIngress(AuthorizeClusterSecurityGroupIngressRequest {
                clusterSecurityGroupName = "office"
                cidrip = "10.0.0.0/16"
            })
        }
        assertEquals("AuthorizationAlreadyExists", fault.sdkErrorMetadata.errorCode)
        assertEquals("Authorization 10.0.0.0/16 already exists for security group office.", fault.message)
        // The request id in the error answer ends up in the fault's metadata.
        assertEquals("77ee-error", fault.sdkErrorMetadata.requestId)
    }
}
