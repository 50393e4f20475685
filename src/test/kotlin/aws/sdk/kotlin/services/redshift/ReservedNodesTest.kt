/*
 * Checks the Redshift client's reserved-node calls against answer files in the reserved and
 * reserved-errors resource folders. Each test opens its own StandInFixture with use, so the server
 * is closed when the test ends. Each test sends one request and compares the form body the fixture
 * last received with an exact string. It then reads members of the parsed result, down to nested
 * lists and enums. In every expected body, Action and Version come first and the other members
 * follow sorted by wire name, whatever order the builder set them in.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeExchangeStatusRequest
import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeOfferingsRequest
import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeConfigurationOptionsRequest
import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeOfferingsRequest
import aws.sdk.kotlin.services.redshift.model.PurchaseReservedNodeOfferingRequest
import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeActionType
import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeNotFoundFault
import aws.sdk.kotlin.services.redshift.model.ReservedNodeExchangeStatusType
import aws.sdk.kotlin.services.redshift.model.ReservedNodeOfferingType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ReservedNodesTest {
    @Test
    fun describeReservedNodeOfferingsReadsOfferingsAndTheirCharges() = StandInFixture("reserved").use { f ->
        val out = f.client.describeReservedNodeOfferings(DescribeReservedNodeOfferingsRequest {
            maxRecords = 50
            marker = "offerings-page-1"
        })
        // Marker comes before MaxRecords even though the builder set maxRecords first, so this
        // assertion pins the sorted member order.
        assertEquals("Action=DescribeReservedNodeOfferings&Version=2012-12-01&Marker=offerings-page-1&MaxRecords=50", f.lastBody())
        // The result's marker differs from the one sent, so it is read from the answer and not
        // copied from the request.
        assertEquals("offerings-page-2", out.marker)
        val offerings = out.reservedNodeOfferings!!
        assertEquals(listOf("ra3.xlplus", "dc2.large"), offerings.map { it.nodeType })
        assertEquals(31536000, offerings[0].duration)
        assertEquals(1780.0, offerings[0].fixedPrice)
        // Each recurring charge is read as a Double amount paired with its frequency string, in
        // answer order.
        assertEquals(listOf(0.206 to "Hourly", 12.5 to "Monthly"), offerings[0].recurringCharges!!.map { it.recurringChargeAmount to it.recurringChargeFrequency })
        // assertSame needs the exact enum constant instance, not just an equal value.
        assertSame(ReservedNodeOfferingType.Upgradable, offerings[1].reservedNodeOfferingType)
        // An empty charge list in the answer reads as an empty list, not as null.
        assertEquals(emptyList<Any>(), offerings[1].recurringCharges)
    }

    @Test
    fun purchaseReservedNodeOfferingReadsTheNodeBought() = StandInFixture("reserved").use { f ->
        val out = f.client.purchaseReservedNodeOffering(PurchaseReservedNodeOfferingRequest {
            reservedNodeOfferingId = "3a98bf7d-979a-49cc-b568-18f24315baf0"
            nodeCount = 2
        })
        // NodeCount comes before ReservedNodeOfferingId here, although the id was set first in the
        // builder.
        assertEquals(
            "Action=PurchaseReservedNodeOffering&Version=2012-12-01&NodeCount=2&ReservedNodeOfferingId=3a98bf7d-979a-49cc-b568-18f24315baf0",
            f.lastBody(),
        )
        val node = out.reservedNode!!
        assertEquals("1ba8e2e3-bc01-4d65-b35d-a4a3e931547e", node.reservedNodeId)
        assertEquals(2, node.nodeCount)
        // The printed start time keeps its .123 milliseconds, which shows fractional seconds are
        // parsed and not dropped.
        assertEquals("2024-05-02T08:30:00.123Z", node.startTime.toString())
        assertEquals("payment-pending", node.state)
        assertSame(ReservedNodeOfferingType.Regular, node.reservedNodeOfferingType)
        // single() also asserts that the node carries exactly one recurring charge.
        assertEquals("Hourly", node.recurringCharges!!.single().recurringChargeFrequency)
    }

    @Test
    fun getReservedNodeExchangeOfferingsReadsEveryOffering() = StandInFixture("reserved").use { f ->
        val out = f.client.getReservedNodeExchangeOfferings(GetReservedNodeExchangeOfferingsRequest {
            reservedNodeId = "rn-dc2-1"
            maxRecords = 100
        })
        assertEquals("Action=GetReservedNodeExchangeOfferings&Version=2012-12-01&MaxRecords=100&ReservedNodeId=rn-dc2-1", f.lastBody())
        assertEquals("exchange-page-2", out.marker)
        val offerings = out.reservedNodeOfferings!!
        assertEquals(listOf("off-ra3-4xl", "off-ra3-16xl"), offerings.map { it.reservedNodeOfferingId })
        assertEquals(0.5, offerings[1].usagePrice)
        assertSame(ReservedNodeOfferingType.Upgradable, offerings[1].reservedNodeOfferingType)
    }

    @Test
    fun getReservedNodeExchangeConfigurationOptionsReadsNestedNodesAndOfferings() = StandInFixture("reserved").use { f ->
        val out = f.client.getReservedNodeExchangeConfigurationOptions(GetReservedNodeExchangeConfigurationOptionsRequest {
            // The enum constant RestoreCluster is sent on the wire as its string value
            // restore-cluster.
            actionType = ReservedNodeExchangeActionType.RestoreCluster
            snapshotIdentifier = "snap 1"
            clusterIdentifier = "c1"
        })
        // The space in snap 1 is encoded as %20, not as +, and the three members appear sorted by
        // name rather than in the order set.
        assertEquals(
            "Action=GetReservedNodeExchangeConfigurationOptions&Version=2012-12-01&ActionType=restore-cluster&ClusterIdentifier=c1&SnapshotIdentifier=snap%201",
            f.lastBody(),
        )
        // When the answer has no marker, the member stays null.
        assertNull(out.marker)
        val options = out.reservedNodeConfigurationOptionList!!
        assertEquals(listOf(2, 1), options.map { it.targetReservedNodeCount })
        // Each option carries a nested offering structure; the ?. call gives null for an option
        // without one instead of throwing.
        assertEquals(listOf("ra3.4xlarge", "ra3.16xlarge"), options.map { it.targetReservedNodeOffering?.nodeType })
        assertEquals("rn-dc2-1", options[0].sourceReservedNode?.reservedNodeId)
        assertEquals(4, options[0].sourceReservedNode?.nodeCount)
    }

    @Test
    fun describeReservedNodeExchangeStatusReadsEveryStatus() = StandInFixture("reserved").use { f ->
        val out = f.client.describeReservedNodeExchangeStatus(DescribeReservedNodeExchangeStatusRequest {
            reservedNodeId = "rn-dc2-1"
            maxRecords = 20
        })
        assertEquals("Action=DescribeReservedNodeExchangeStatus&Version=2012-12-01&MaxRecords=20&ReservedNodeId=rn-dc2-1", f.lastBody())
        assertEquals("status-page-2", out.marker)
        val details = out.reservedNodeExchangeStatusDetails!!
        // Status strings map to their enum constants and keep answer order.
        assertEquals(listOf(ReservedNodeExchangeStatusType.Succeeded, ReservedNodeExchangeStatusType.InProgress), details.map { it.status })
        assertEquals("2024-04-10T12:00:00Z", details[0].requestTime.toString())
        assertEquals(4, details[0].sourceReservedNodeCount)
        assertEquals(2, details[0].targetReservedNodeCount)
        assertEquals("exch-2", details[1].reservedNodeExchangeRequestId)
    }

    @Test
    fun exchangeNotFoundCodeBecomesItsFault() = StandInFixture("reserved-errors").use { f ->
        val fault = assertThrows<ReservedNodeExchangeNotFoundFault> {
            f.client.describeReservedNodeExchangeStatus(DescribeReservedNodeExchangeStatusRequest { reservedNodeExchangeRequestId = "exch-9" })
        }
        assertEquals("ReservedNodeExchangeNotFond", fault.sdkErrorMetadata.errorCode)
        assertEquals("The reserved-node exchange status wasn't found.", fault.message)
        // The request id comes from the error answer; setAseErrorMetadata uses the
        // x-amzn-RequestId header only when the error details carry none.
        assertEquals("8d3e-error", fault.sdkErrorMetadata.requestId)
    }
}
