/*
 * Checks the endpoint access calls of the Redshift client. Two of them send an account, a cluster
 * and VPC ids and read back an authorization record; the third sends security group ids for a
 * named endpoint and reads back the endpoint. Each test sends a single request through its own
 * StandInFixture, matches f.lastBody() against the exact query string and then checks the parsed
 * result. The last test opens "endpoints-errors" and expects a modeled fault.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.AuthorizationStatus
import aws.sdk.kotlin.services.redshift.model.AuthorizeEndpointAccessRequest
import aws.sdk.kotlin.services.redshift.model.EndpointAuthorizationAlreadyExistsFault
import aws.sdk.kotlin.services.redshift.model.ModifyEndpointAccessRequest
import aws.sdk.kotlin.services.redshift.model.RevokeEndpointAccessRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class EndpointAccessTest {
    @Test
    fun authorizeEndpointAccessSendsVpcsAndReadsTheAuthorization() = StandInFixture("endpoints").use { f ->
        val out = f.client.authorizeEndpointAccess(AuthorizeEndpointAccessRequest {
            account = "210987654321"
            clusterIdentifier = "c1"
            // This list's member name is VpcIdentifier, so its items go out as
            // VpcIds.VpcIdentifier.N rather than under .member.N.
            vpcIds = listOf("vpc-1a2b3c4d", "vpc-5e6f7a8b")
        })
        assertEquals(
            "Action=AuthorizeEndpointAccess&Version=2012-12-01&Account=210987654321&ClusterIdentifier=c1" +
                "&VpcIds.VpcIdentifier.1=vpc-1a2b3c4d&VpcIds.VpcIdentifier.2=vpc-5e6f7a8b",
            f.lastBody(),
        )
        assertEquals("123456789012", out.grantor)
        assertEquals("210987654321", out.grantee)
        assertSame(AuthorizationStatus.Authorized, out.status)
        // allowedAllVpcs is nullable, and the !! fails the test if it was not parsed before its
        // value is checked.
        assertFalse(out.allowedAllVpcs!!)
        assertEquals(listOf("vpc-1a2b3c4d", "vpc-5e6f7a8b"), out.allowedVpcs)
        assertEquals("2024-04-02T08:30:00Z", out.authorizeTime.toString())
        // A count of zero must parse as 0, not as null.
        assertEquals(0, out.endpointCount)
        assertEquals("available", out.clusterStatus)
    }

    @Test
    fun revokeEndpointAccessSendsForceAndReadsTheAuthorization() = StandInFixture("endpoints").use { f ->
        val out = f.client.revokeEndpointAccess(RevokeEndpointAccessRequest {
            account = "210987654321"
            clusterIdentifier = "c1"
            // Force=true sits between ClusterIdentifier and VpcIds, in alphabetical order.
            force = true
            vpcIds = listOf("vpc-1a2b3c4d", "vpc-5e6f7a8b")
        })
        assertEquals(
            "Action=RevokeEndpointAccess&Version=2012-12-01&Account=210987654321&ClusterIdentifier=c1&Force=true" +
                "&VpcIds.VpcIdentifier.1=vpc-1a2b3c4d&VpcIds.VpcIdentifier.2=vpc-5e6f7a8b",
            f.lastBody(),
        )
        assertSame(AuthorizationStatus.Revoking, out.status)
        assertTrue(out.allowedAllVpcs!!)
        assertEquals(listOf("vpc-1a2b3c4d", "vpc-5e6f7a8b"), out.allowedVpcs)
        assertEquals(2, out.endpointCount)
        assertEquals("2024-04-02T08:30:00Z", out.authorizeTime.toString())
        assertEquals("c1", out.clusterIdentifier)
        // Unlike the authorize result, this one expects clusterStatus to be null.
        assertNull(out.clusterStatus)
    }

    @Test
    fun modifyEndpointAccessSendsGroupsAndReadsTheEndpoint() = StandInFixture("endpoints").use { f ->
        val out = f.client.modifyEndpointAccess(ModifyEndpointAccessRequest {
            endpointName = "ep-1"
            // Security groups use the VpcSecurityGroupId member name and are numbered from 1.
            vpcSecurityGroupIds = listOf("sg-111", "sg-222")
        })
        assertEquals(
            "Action=ModifyEndpointAccess&Version=2012-12-01&EndpointName=ep-1" +
                "&VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-111&VpcSecurityGroupIds.VpcSecurityGroupId.2=sg-222",
            f.lastBody(),
        )
        assertEquals("ep-1", out.endpointName)
        assertEquals("modifying", out.endpointStatus)
        assertEquals(5439, out.port)
        assertEquals("2024-04-01T12:00:00Z", out.endpointCreateTime.toString())
        assertEquals("ep-1.example.us-east-2.redshift.amazonaws.com", out.address)
        assertEquals(listOf("sg-111", "sg-222"), out.vpcSecurityGroups!!.map { it.vpcSecurityGroupId })
        // Index 1 is sg-222, so this checks the nested status of the second group.
        assertEquals("adding", out.vpcSecurityGroups!![1].status)
        assertEquals("vpce-0abc", out.vpcEndpoint?.vpcEndpointId)
        // The safe calls yield null if vpcEndpoint or its interfaces are missing; that null then
        // fails the equality check instead of throwing.
        assertEquals(listOf("10.0.0.5", "10.0.1.5"), out.vpcEndpoint?.networkInterfaces?.map { it.privateIpAddress })
    }

    @Test
    fun modeledErrorCodeBecomesItsFault() = StandInFixture("endpoints-errors").use { f ->
        val fault = assertThrows<EndpointAuthorizationAlreadyExistsFault> {
            // vpcIds is left out, and only the fault is checked here, not the body.
            f.client.authorizeEndpointAccess(AuthorizeEndpointAccessRequest {
                account = "210987654321"
                clusterIdentifier = "c1"
            })
        }
        assertEquals("EndpointAuthorizationAlreadyExists", fault.sdkErrorMetadata.errorCode)
        // Both the message and the request id come from the error response.
        assertEquals("Authorization already exists for account 210987654321 on cluster c1.", fault.message)
        assertEquals("8c9d0e1f-error", fault.sdkErrorMetadata.requestId)
    }
}
