/*
 * Drives the Redshift client's datashare, namespace registration and IdC application calls, and
 * checks both the request sent and the result read. Every test opens a StandInFixture inside use
 * and builds a request with the model builder DSL. It then calls the matching method on f.client
 * and compares f.lastBody() with the exact form-encoded query string before asserting on the
 * values parsed into the result. Each expected body begins with Action and Version, then lists the
 * set members in alphabetical order of wire name, whatever order the builder set them in. The
 * final test opens the "datashares-errors" fixture and expects a typed fault instead of a result.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.ApplicationType
import aws.sdk.kotlin.services.redshift.model.DataShareStatus
import aws.sdk.kotlin.services.redshift.model.DataShareType
import aws.sdk.kotlin.services.redshift.model.DeleteQev2IdcApplicationRequest
import aws.sdk.kotlin.services.redshift.model.DeleteRedshiftIdcApplicationRequest
import aws.sdk.kotlin.services.redshift.model.DeregisterNamespaceRequest
import aws.sdk.kotlin.services.redshift.model.DescribeDataSharesRequest
import aws.sdk.kotlin.services.redshift.model.DescribeQev2IdcApplicationsRequest
import aws.sdk.kotlin.services.redshift.model.DescribeRedshiftIdcApplicationsRequest
import aws.sdk.kotlin.services.redshift.model.NamespaceIdentifierUnion
import aws.sdk.kotlin.services.redshift.model.NamespaceRegistrationStatus
import aws.sdk.kotlin.services.redshift.model.ProvisionedIdentifier
import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplicationNotExistsFault
import aws.sdk.kotlin.services.redshift.model.RegisterNamespaceRequest
import aws.sdk.kotlin.services.redshift.model.ServerlessIdentifier
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DataSharesTest {
    @Test
    fun describeDataSharesReadsSharesAndTheirAssociations() = StandInFixture("datashares").use { f ->
        val out = f.client.describeDataShares(DescribeDataSharesRequest {
            // The expected body escapes ':' as %3A and '/' as %2F, and it also escapes '*' as %2A,
            // so an encoder that leaves '*' bare would fail this match.
            dataShareArn = "arn:aws:redshift:us-east-1:123456789012:datashare:ns-1/*"
            maxRecords = 50
        })
        assertEquals(
            "Action=DescribeDataShares&Version=2012-12-01&DataShareArn=arn%3Aaws%3Aredshift%3Aus-east-1%3A123456789012%3Adatashare%3Ans-1%2F%2A&MaxRecords=50",
            f.lastBody(),
        )
        // Only the returned marker is checked; no second page is requested.
        assertEquals("page-2", out.marker)
        // The !! throws and fails the test if the response yielded no share list.
        val shares = out.dataShares!!
        assertEquals(listOf("arn:aws:redshift:us-east-1:123456789012:datashare:ns-1/sales", "arn:aws:redshift:us-east-1:123456789012:datashare:ns-1/marketing"), shares.map { it.dataShareArn })
        // The flags come back per share in response order, so this check also pins the order of
        // the list.
        assertEquals(listOf(true, false), shares.map { it.allowPubliclyAccessibleConsumers })
        val associations = shares[0].dataShareAssociations!!
        assertEquals(listOf("111122223333", "444455556666"), associations.map { it.consumerIdentifier })
        assertEquals(listOf(DataShareStatus.Active, DataShareStatus.PendingAuthorization), associations.map { it.status })
        // The timestamp is compared through toString, which must render it in ISO-8601 UTC form
        // with a trailing Z.
        assertEquals("2024-05-02T08:30:00Z", associations[0].createdDate.toString())
        // assertSame checks identity, so the parsed type must be the Internal constant itself, not
        // a separate instance that merely looks equal.
        assertSame(DataShareType.Internal, shares[1].dataShareType)
        // For the second share the associations are expected to be null, not an empty list.
        assertNull(shares[1].dataShareAssociations)
    }

    @Test
    fun registerNamespaceSendsTheUnionAndConsumerList() = StandInFixture("datashares").use { f ->
        val out = f.client.registerNamespace(RegisterNamespaceRequest {
            // Only the ProvisionedIdentifier variant of the union is set, and it wraps a nested
            // ProvisionedIdentifier builder.
            namespaceIdentifier = NamespaceIdentifierUnion.ProvisionedIdentifier(ProvisionedIdentifier { clusterIdentifier = "prod-cluster" })
            consumerIdentifiers = listOf("DataCatalog/111122223333", "DataCatalog/444455556666")
        })
        // List items are numbered from 1 under .member., and the union's active variant name
        // becomes a path segment between the member name and the nested field. ConsumerIdentifiers
        // comes before NamespaceIdentifier on the wire, although the builder set it second.
        assertEquals(
            "Action=RegisterNamespace&Version=2012-12-01" +
                "&ConsumerIdentifiers.member.1=DataCatalog%2F111122223333&ConsumerIdentifiers.member.2=DataCatalog%2F444455556666" +
                "&NamespaceIdentifier.ProvisionedIdentifier.ClusterIdentifier=prod-cluster",
            f.lastBody(),
        )
        assertSame(NamespaceRegistrationStatus.Registering, out.status)
    }

    @Test
    fun deregisterNamespaceSendsAServerlessIdentifier() = StandInFixture("datashares").use { f ->
        val out = f.client.deregisterNamespace(DeregisterNamespaceRequest {
            // The serverless variant carries two nested fields, and both must reach the body.
            namespaceIdentifier = NamespaceIdentifierUnion.ServerlessIdentifier(ServerlessIdentifier {
                namespaceIdentifier = "ns-1"
                workgroupIdentifier = "wg-1"
            })
            consumerIdentifiers = listOf("DataCatalog/111122223333")
        })
        // Both nested fields share the NamespaceIdentifier.ServerlessIdentifier. prefix and follow
        // each other in alphabetical order.
        assertEquals(
            "Action=DeregisterNamespace&Version=2012-12-01&ConsumerIdentifiers.member.1=DataCatalog%2F111122223333" +
                "&NamespaceIdentifier.ServerlessIdentifier.NamespaceIdentifier=ns-1&NamespaceIdentifier.ServerlessIdentifier.WorkgroupIdentifier=wg-1",
            f.lastBody(),
        )
        assertSame(NamespaceRegistrationStatus.Deregistering, out.status)
    }

    @Test
    fun deleteRedshiftIdcApplicationSendsTheArn() = StandInFixture("datashares").use { f ->
        val out = f.client.deleteRedshiftIdcApplication(DeleteRedshiftIdcApplicationRequest {
            redshiftIdcApplicationArn = "arn:aws:redshift:us-east-1:123456789012:redshiftidcapplication:app-1"
        })
        assertEquals(
            "Action=DeleteRedshiftIdcApplication&Version=2012-12-01&RedshiftIdcApplicationArn=arn%3Aaws%3Aredshift%3Aus-east-1%3A123456789012%3Aredshiftidcapplication%3Aapp-1",
            f.lastBody(),
        )
        // The result has no fields to read, so the only check is that a result object came back
        // without an exception.
        assertNotNull(out)
    }

    @Test
    fun describeRedshiftIdcApplicationsReadsEveryApplication() = StandInFixture("datashares").use { f ->
        val out = f.client.describeRedshiftIdcApplications(DescribeRedshiftIdcApplicationsRequest {
            // marker is sent as a request member; the marker read from the result is the one for
            // the following page.
            marker = "start"
            maxRecords = 20
        })
        assertEquals("Action=DescribeRedshiftIdcApplications&Version=2012-12-01&Marker=start&MaxRecords=20", f.lastBody())
        assertEquals("next-idc", out.marker)
        val apps = out.redshiftIdcApplications!!
        assertEquals(listOf("analytics-app", "reporting-app"), apps.map { it.redshiftIdcApplicationName })
        // ApplicationType.None is a modeled value, not a missing field, and must be parsed as that
        // constant.
        assertEquals(listOf(ApplicationType.Lakehouse, ApplicationType.None), apps.map { it.applicationType })
        assertEquals("AWSIDC", apps[0].identityNamespace)
        assertEquals("COMPLETED", apps[0].idcOnboardStatus)
    }

    @Test
    fun deleteQev2IdcApplicationSendsTheArn() = StandInFixture("datashares").use { f ->
        val out = f.client.deleteQev2IdcApplication(DeleteQev2IdcApplicationRequest {
            qev2IdcApplicationArn = "arn:aws:sqlworkbench:us-east-1:123456789012:qev2idcapplication/q-1"
        })
        assertEquals(
            "Action=DeleteQev2IdcApplication&Version=2012-12-01&Qev2IdcApplicationArn=arn%3Aaws%3Asqlworkbench%3Aus-east-1%3A123456789012%3Aqev2idcapplication%2Fq-1",
            f.lastBody(),
        )
        assertNotNull(out)
    }

    @Test
    fun describeQev2IdcApplicationsReadsEveryApplication() = StandInFixture("datashares").use { f ->
        val out = f.client.describeQev2IdcApplications(DescribeQev2IdcApplicationsRequest {
            // The value has no reserved characters, so it goes out unescaped.
            qev2IdcApplicationArn = "q-1"
            maxRecords = 100
        })
        // MaxRecords comes before Qev2IdcApplicationArn on the wire, even though the builder set
        // the ARN first.
        assertEquals("Action=DescribeQev2IdcApplications&Version=2012-12-01&MaxRecords=100&Qev2IdcApplicationArn=q-1", f.lastBody())
        assertEquals("next-qev2", out.marker)
        val apps = out.qev2IdcApplications!!
        assertEquals(
            listOf("arn:aws:sqlworkbench:us-east-1:123456789012:qev2idcapplication/q-1", "arn:aws:sqlworkbench:us-east-1:123456789012:qev2idcapplication/q-2"),
            apps.map { it.qev2IdcApplicationArn },
        )
        assertEquals(listOf("arn:aws:sso:::instance/ssoins-1111", "arn:aws:sso:::instance/ssoins-2222"), apps.map { it.idcInstanceArn })
        assertEquals("arn:aws:sso::123456789012:application/ssoins-1111/apl-aaaa", apps[0].idcManagedApplicationArn)
        // The second application has no managed application ARN, so the property must read as
        // null.
        assertNull(apps[1].idcManagedApplicationArn)
    }

    @Test
    fun deleteWithNoResultStillThrowsItsFault() = StandInFixture("datashares-errors").use { f ->
        val fault = assertThrows<RedshiftIdcApplicationNotExistsFault> {
            // The operation's result has no fields, yet the error response must still be turned
            // into a fault.
            f.client.deleteRedshiftIdcApplication(DeleteRedshiftIdcApplicationRequest { redshiftIdcApplicationArn = "gone" })
        }
        // The error code lacks the Fault suffix that the class name carries, and the client maps
        // the code to that class.
        assertEquals("RedshiftIdcApplicationNotExists", fault.sdkErrorMetadata.errorCode)
        assertEquals("The application arn:aws:redshift:us-east-1:123456789012:redshiftidcapplication:gone does not exist.", fault.message)
        // The request id comes from the error response metadata, not from the exception message.
        assertEquals("7d2e-idc-missing", fault.sdkErrorMetadata.requestId)
    }
}
