/*
 * Exercises the partner, zero-ETL integration and recommendation calls of the Redshift client.
 * Each test sends one request through a fresh StandInFixture and matches f.lastBody() against the
 * exact form-encoded string, with members in alphabetical order after Action and Version. It then
 * reads nested lists, maps and enums from the parsed result. The last test uses "partners-errors"
 * and shows that one fixture returns a different fault for each call.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.DescribeIntegrationsFilter
import aws.sdk.kotlin.services.redshift.model.DescribeIntegrationsFilterName
import aws.sdk.kotlin.services.redshift.model.DescribeIntegrationsRequest
import aws.sdk.kotlin.services.redshift.model.DescribePartnersRequest
import aws.sdk.kotlin.services.redshift.model.ImpactRankingType
import aws.sdk.kotlin.services.redshift.model.IntegrationNotFoundFault
import aws.sdk.kotlin.services.redshift.model.ListRecommendationsRequest
import aws.sdk.kotlin.services.redshift.model.ModifyIntegrationRequest
import aws.sdk.kotlin.services.redshift.model.PartnerIntegrationStatus
import aws.sdk.kotlin.services.redshift.model.PartnerNotFoundFault
import aws.sdk.kotlin.services.redshift.model.RecommendedActionType
import aws.sdk.kotlin.services.redshift.model.UpdatePartnerStatusRequest
import aws.sdk.kotlin.services.redshift.model.ZeroEtlIntegrationStatus
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PartnersIntegrationsTest {
    @Test
    fun describePartnersReadsEveryPartner() = StandInFixture("partners").use { f ->
        val out = f.client.describePartners(DescribePartnersRequest {
            accountId = "123456789012"
            clusterIdentifier = "c1"
        })
        // AccountId comes before ClusterIdentifier alphabetically.
        assertEquals("Action=DescribePartners&Version=2012-12-01&AccountId=123456789012&ClusterIdentifier=c1", f.lastBody())
        val partners = out.partnerIntegrationInfoList!!
        // Partner names keep the response order.
        assertEquals(listOf("Tableau", "Fivetran"), partners.map { it.partnerName })
        // The second partner carries a failure status, checked by identity, along with its
        // message.
        assertSame(PartnerIntegrationStatus.RuntimeFailure, partners[1].status)
        assertEquals("token expired", partners[1].statusMessage)
        assertEquals("2024-01-05T08:00:00Z", partners[0].createdAt.toString())
    }

    @Test
    fun updatePartnerStatusSendsTheStatusValue() = StandInFixture("partners").use { f ->
        val out = f.client.updatePartnerStatus(UpdatePartnerStatusRequest {
            accountId = "123456789012"
            clusterIdentifier = "c1"
            databaseName = "dev"
            partnerName = "Tableau"
            // The status goes out as Inactive with its capital letter, because enums are sent by
            // their modeled value and this value keeps that case.
            status = PartnerIntegrationStatus.Inactive
        })
        assertEquals(
            "Action=UpdatePartnerStatus&Version=2012-12-01&AccountId=123456789012&ClusterIdentifier=c1&DatabaseName=dev&PartnerName=Tableau&Status=Inactive",
            f.lastBody(),
        )
        assertEquals("Tableau", out.partnerName)
        assertEquals("dev", out.databaseName)
    }

    @Test
    fun describeIntegrationsSendsFiltersAndReadsMaps() = StandInFixture("partners").use { f ->
        val out = f.client.describeIntegrations(DescribeIntegrationsRequest {
            filters = listOf(
                DescribeIntegrationsFilter {
                    name = DescribeIntegrationsFilterName.Status
                    values = listOf("active", "syncing")
                },
                DescribeIntegrationsFilter { name = DescribeIntegrationsFilterName.SourceArn; values = listOf("arn:src") },
            )
            maxRecords = 50
        })
        // Filters nest a list inside a list. Each filter is Filters.DescribeIntegrationsFilter.N
        // with its values under Values.Value.M, both numbered from 1, and the filter names go out
        // as status and source-arn.
        assertEquals(
            "Action=DescribeIntegrations&Version=2012-12-01" +
                "&Filters.DescribeIntegrationsFilter.1.Name=status&Filters.DescribeIntegrationsFilter.1.Values.Value.1=active" +
                "&Filters.DescribeIntegrationsFilter.1.Values.Value.2=syncing" +
                "&Filters.DescribeIntegrationsFilter.2.Name=source-arn&Filters.DescribeIntegrationsFilter.2.Values.Value.1=arn%3Asrc" +
                "&MaxRecords=50",
            f.lastBody(),
        )
        val integrations = out.integrations!!
        // The size check fails clearly before the index lookups below can.
        assertEquals(2, integrations.size)
        // Map equality ignores order, so only the key/value pairs matter here.
        assertEquals(mapOf("dept" to "sales", "env" to "prod"), integrations[0].additionalEncryptionContext)
        assertSame(ZeroEtlIntegrationStatus.NeedsAttention, integrations[1].status)
        assertEquals("2024-06-30T12:00:00Z", integrations[1].createTime.toString())
    }

    @Test
    fun modifyIntegrationReadsTheIntegration() = StandInFixture("partners").use { f ->
        val out = f.client.modifyIntegration(ModifyIntegrationRequest {
            integrationArn = "arn:aws:redshift:us-east-1:123456789012:integration:a1"
            integrationName = "orders-v2"
            description = "nightly"
        })
        // Description comes first, and the colons in the ARN become %3A.
        assertEquals(
            "Action=ModifyIntegration&Version=2012-12-01&Description=nightly" +
                "&IntegrationArn=arn%3Aaws%3Aredshift%3Aus-east-1%3A123456789012%3Aintegration%3Aa1&IntegrationName=orders-v2",
            f.lastBody(),
        )
        assertEquals("orders-v2", out.integrationName)
        // The status is checked by identity against the Modifying constant.
        assertSame(ZeroEtlIntegrationStatus.Modifying, out.status)
        // Tags are ordered key/value pairs, and the value 42 stays a string.
        assertEquals(listOf("team" to "data", "cost" to "42"), out.tags!!.map { it.key to it.value })
    }

    @Test
    fun listRecommendationsReadsNestedActions() = StandInFixture("partners").use { f ->
        val out = f.client.listRecommendations(ListRecommendationsRequest { clusterIdentifier = "c1"; maxRecords = 2 })
        assertEquals("Action=ListRecommendations&Version=2012-12-01&ClusterIdentifier=c1&MaxRecords=2", f.lastBody())
        // The marker is only read here, not followed.
        assertEquals("m2", out.marker)
        val recommendations = out.recommendations!!
        assertEquals(listOf("r1", "r2"), recommendations.map { it.id })
        assertSame(ImpactRankingType.High, recommendations[0].impactRanking)
        // Actions are nested inside each recommendation; the first recommendation holds two,
        // checked by type in order.
        val actions = recommendations[0].recommendedActions!!
        assertEquals(listOf(RecommendedActionType.Sql, RecommendedActionType.Cli), actions.map { it.type })
        // The SQL command text comes back unchanged.
        assertEquals("VACUUM;", actions[0].command)
        assertEquals("2024-04-01T00:00:00Z", recommendations[1].createdAt.toString())
    }

    @Test
    fun modeledErrorCodesBecomeTheirFaults() = StandInFixture("partners-errors").use { f ->
        val fault = assertThrows<PartnerNotFoundFault> {
            // Only partnerName is set, and the body is not checked.
            f.client.updatePartnerStatus(UpdatePartnerStatusRequest { partnerName = "Nobody" })
        }
        assertEquals("PartnerNotFound", fault.sdkErrorMetadata.errorCode)
        // The message and the request id come from the error response.
        assertEquals("The name of the partner was not found.", fault.message)
        assertEquals("pn-404", fault.sdkErrorMetadata.requestId)
        // The same fixture answers a different call with a different fault, and the empty request
        // still yields a modeled service fault rather than a client-side error.
        val missing = assertThrows<IntegrationNotFoundFault> { f.client.describeIntegrations(DescribeIntegrationsRequest {}) }
        assertEquals("in-404", missing.sdkErrorMetadata.requestId)
    }
}
