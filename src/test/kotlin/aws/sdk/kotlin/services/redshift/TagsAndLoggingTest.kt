/*
 * Checks tag listing and the three logging calls against the logging answer folder, then three
 * failure paths against the errors folder. The failure tests tell apart three cases: a modeled
 * code, which becomes its own fault subclass; an unknown code, which becomes a plain
 * RedshiftException; and a 404 reply that can't be read as an error. The status code and error
 * type on each exception come from setAseErrorMetadata, which records the status and sets Client
 * for statuses below 500 when no type was already set.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusRequest
import aws.sdk.kotlin.services.redshift.model.DescribeTagsRequest
import aws.sdk.kotlin.services.redshift.model.DisableLoggingRequest
import aws.sdk.kotlin.services.redshift.model.EnableLoggingRequest
import aws.sdk.kotlin.services.redshift.model.LogDestinationType
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TagsAndLoggingTest {
    @Test
    fun describeTagsSendsListsAndReadsEveryResource() = StandInFixture("logging").use { f ->
        val out = f.client.describeTags(DescribeTagsRequest {
            resourceType = "cluster"
            tagKeys = listOf("env", "team")
            maxRecords = 20
        })
        // MaxRecords, ResourceType and TagKeys follow Action and Version in sorted order, whatever
        // order the builder set them in.
        assertEquals(
            "Action=DescribeTags&Version=2012-12-01&MaxRecords=20&ResourceType=cluster&TagKeys.TagKey.1=env&TagKeys.TagKey.2=team",
            f.lastBody(),
        )
        assertEquals("next-page", out.marker)
        val resources = out.taggedResources!!
        assertEquals(listOf("arn:aws:redshift:us-east-2:123456789012:cluster:one", "arn:aws:redshift:us-east-2:123456789012:cluster:two"), resources.map { it.resourceName })
        // The expected value contains an ampersand, which XML text has to escape, so this checks
        // that the value comes back unescaped.
        assertEquals("prod & test", resources[0].tag?.value)
        assertEquals("team", resources[1].tag?.key)
        assertEquals("", resources[1].tag?.value)
    }

    @Test
    fun describeLoggingStatusReadsTypedMembers() = StandInFixture("logging").use { f ->
        val out = f.client.describeLoggingStatus(DescribeLoggingStatusRequest { clusterIdentifier = "cluster 1" })
        assertEquals("Action=DescribeLoggingStatus&Version=2012-12-01&ClusterIdentifier=cluster%201", f.lastBody())
        // loggingEnabled is a nullable Boolean, so it is compared with true rather than passed to
        // assertTrue.
        assertEquals(true, out.loggingEnabled)
        assertEquals("audit-logs", out.bucketName)
        assertSame(LogDestinationType.S3, out.logDestinationType)
        assertEquals(listOf("connectionlog", "userlog"), out.logExports)
        // A whole-second time prints without a fraction.
        assertEquals("2024-03-01T10:15:30Z", out.lastSuccessfulDeliveryTime.toString())
        // No failure time in the answer leaves the member null.
        assertNull(out.lastFailureTime)
    }

    @Test
    fun enableLoggingSendsEveryMember() = StandInFixture("logging").use { f ->
        val out = f.client.enableLogging(EnableLoggingRequest {
            clusterIdentifier = "c1"
            // Cloudwatch is sent on the wire as cloudwatch.
            logDestinationType = LogDestinationType.Cloudwatch
            logExports = listOf("useractivitylog", "connectionlog")
        })
        // This list uses the generic element name member, giving LogExports.member.N instead of a
        // named element as TagKeys uses.
        assertEquals(
            "Action=EnableLogging&Version=2012-12-01&ClusterIdentifier=c1&LogDestinationType=cloudwatch&LogExports.member.1=useractivitylog&LogExports.member.2=connectionlog",
            f.lastBody(),
        )
        assertSame(LogDestinationType.Cloudwatch, out.logDestinationType)
        assertEquals(listOf("useractivitylog", "connectionlog"), out.logExports)
        assertEquals("2024-02-29T23:59:59Z", out.lastFailureTime.toString())
        assertEquals("delivery failed", out.lastFailureMessage)
    }

    @Test
    fun disableLoggingReadsTheStatusLeft() = StandInFixture("logging").use { f ->
        val out = f.client.disableLogging(DisableLoggingRequest { clusterIdentifier = "c1" })
        assertEquals("Action=DisableLogging&Version=2012-12-01&ClusterIdentifier=c1", f.lastBody())
        // !! also asserts that the answer carried the flag.
        assertFalse(out.loggingEnabled!!)
        assertEquals("audit-logs", out.bucketName)
    }

    @Test
    fun modeledErrorCodeBecomesItsFault() = StandInFixture("errors").use { f ->
        val fault = assertThrows<ClusterNotFoundFault> {
            f.client.describeLoggingStatus(DescribeLoggingStatusRequest { clusterIdentifier = "missing-one" })
        }
        assertEquals("ClusterNotFound", fault.sdkErrorMetadata.errorCode)
        assertEquals("Cluster missing-one not found.", fault.message)
        assertEquals("3f1b2c4d-error", fault.sdkErrorMetadata.requestId)
        // Client follows from setAseErrorMetadata for any status below 500 when no error type was
        // set before it ran.
        assertEquals(ServiceException.ErrorType.Client, fault.sdkErrorMetadata.errorType)
    }

    @Test
    fun unknownErrorCodeBecomesPlainRedshiftException() = StandInFixture("errors").use { f ->
        val ex = assertThrows<RedshiftException> { f.client.describeTags(DescribeTagsRequest {}) }
        // assertThrows also accepts subclasses, so this exact class check is what rules out a
        // modeled fault.
        assertEquals(RedshiftException::class, ex::class)
        assertEquals("SomethingNew", ex.sdkErrorMetadata.errorCode)
        assertEquals("A code this client does not model.", ex.message)
        assertEquals("55aa", ex.sdkErrorMetadata.requestId)
    }

    @Test
    fun missingAnswerFileIsAnUnparsableError() = StandInFixture("errors").use { f ->
        val ex = assertThrows<RedshiftException> { f.client.disableLogging(DisableLoggingRequest { clusterIdentifier = "c1" }) }
        assertEquals("Failed to parse response as 'awsQuery' error", ex.message)
        // setAseErrorMetadata records the status code whether or not error details are present.
        assertEquals(404, ex.sdkErrorMetadata.statusCode)
    }
}
