/*
 * Covers the HSM, event subscription, usage limit, authentication profile and resource policy
 * calls of the Redshift client. Each test sends one request through a fresh StandInFixture and
 * matches f.lastBody() against the exact form-encoded string, where members follow Action and
 * Version in alphabetical order of wire name. It then checks the parsed result; calls with empty
 * results only check that a result came back. The last test opens "hsm-errors" and expects
 * SubscriptionCategoryNotFoundFault.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.DeleteAuthenticationProfileRequest
import aws.sdk.kotlin.services.redshift.model.DeleteEventSubscriptionRequest
import aws.sdk.kotlin.services.redshift.model.DeleteHsmClientCertificateRequest
import aws.sdk.kotlin.services.redshift.model.DeleteHsmConfigurationRequest
import aws.sdk.kotlin.services.redshift.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.redshift.model.ModifyAuthenticationProfileRequest
import aws.sdk.kotlin.services.redshift.model.ModifyEventSubscriptionRequest
import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitRequest
import aws.sdk.kotlin.services.redshift.model.SubscriptionCategoryNotFoundFault
import aws.sdk.kotlin.services.redshift.model.UsageLimitBreachAction
import aws.sdk.kotlin.services.redshift.model.UsageLimitFeatureType
import aws.sdk.kotlin.services.redshift.model.UsageLimitLimitType
import aws.sdk.kotlin.services.redshift.model.UsageLimitPeriod
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class HsmEventsUsageTest {
    @Test
    fun deleteHsmClientCertificateSendsItsIdentifier() = StandInFixture("hsm").use { f ->
        val out = f.client.deleteHsmClientCertificate(DeleteHsmClientCertificateRequest { hsmClientCertificateIdentifier = "cert-1" })
        assertEquals("Action=DeleteHsmClientCertificate&Version=2012-12-01&HsmClientCertificateIdentifier=cert-1", f.lastBody())
        assertNotNull(out)
    }

    @Test
    fun deleteHsmConfigurationSendsItsIdentifier() = StandInFixture("hsm").use { f ->
        val out = f.client.deleteHsmConfiguration(DeleteHsmConfigurationRequest { hsmConfigurationIdentifier = "hsm-config-1" })
        assertEquals("Action=DeleteHsmConfiguration&Version=2012-12-01&HsmConfigurationIdentifier=hsm-config-1", f.lastBody())
        assertNotNull(out)
    }

    @Test
    fun deleteEventSubscriptionSendsItsName() = StandInFixture("hsm").use { f ->
        val out = f.client.deleteEventSubscription(DeleteEventSubscriptionRequest { subscriptionName = "ops-alerts" })
        assertEquals("Action=DeleteEventSubscription&Version=2012-12-01&SubscriptionName=ops-alerts", f.lastBody())
        assertNotNull(out)
    }

    @Test
    fun modifyEventSubscriptionSendsListsAndReadsTheSubscription() = StandInFixture("hsm").use { f ->
        val out = f.client.modifyEventSubscription(ModifyEventSubscriptionRequest {
            subscriptionName = "ops-alerts"
            // false must still be written out as Enabled=false; a serializer that dropped false
            // values would break the match.
            enabled = false
            eventCategories = listOf("monitoring", "security")
            severity = "ERROR"
            sourceIds = listOf("cluster-a", "cluster-b")
            sourceType = "cluster"
        })
        // SubscriptionName was set first but lands last. The two lists use their own member names,
        // EventCategory and SourceId, and each is numbered from 1.
        assertEquals(
            "Action=ModifyEventSubscription&Version=2012-12-01&Enabled=false" +
                "&EventCategories.EventCategory.1=monitoring&EventCategories.EventCategory.2=security&Severity=ERROR" +
                "&SourceIds.SourceId.1=cluster-a&SourceIds.SourceId.2=cluster-b&SourceType=cluster&SubscriptionName=ops-alerts",
            f.lastBody(),
        )
        // The subscription is nested one level inside the result, and the !! fails the test if it
        // is missing.
        val sub = out.eventSubscription!!
        assertEquals("ops-alerts", sub.custSubscriptionId)
        assertEquals("arn:aws:sns:us-east-2:123456789012:ops", sub.snsTopicArn)
        assertEquals("2024-04-02T08:30:00Z", sub.subscriptionCreationTime.toString())
        assertEquals(listOf("cluster-a", "cluster-b"), sub.sourceIdsList)
        assertEquals(listOf("monitoring", "security"), sub.eventCategoriesList)
        assertFalse(sub.enabled!!)
        // Tags are compared as ordered key/value pairs, so the parser must keep the response
        // order.
        assertEquals(listOf("team" to "data", "env" to "prod"), sub.tags!!.map { it.key to it.value })
    }

    @Test
    fun modifyUsageLimitSendsAmountAndReadsTheLimit() = StandInFixture("hsm").use { f ->
        val out = f.client.modifyUsageLimit(ModifyUsageLimitRequest {
            usageLimitId = "limit-1"
            // 3,000,000,000 is above Int.MAX_VALUE of 2,147,483,647, so the amount has to travel
            // as a Long in both directions; an Int would overflow to a negative number.
            amount = 3_000_000_000L
            breachAction = UsageLimitBreachAction.EmitMetric
        })
        // The breach action goes out as its modeled value emit-metric, not as the Kotlin name
        // EmitMetric.
        assertEquals("Action=ModifyUsageLimit&Version=2012-12-01&Amount=3000000000&BreachAction=emit-metric&UsageLimitId=limit-1", f.lastBody())
        assertEquals(3_000_000_000L, out.amount)
        // The request never set feature type, limit type or period, so these values come only from
        // the response, and assertSame requires the known enum constants.
        assertSame(UsageLimitFeatureType.ConcurrencyScaling, out.featureType)
        assertSame(UsageLimitLimitType.Time, out.limitType)
        assertSame(UsageLimitPeriod.Weekly, out.period)
        assertSame(UsageLimitBreachAction.EmitMetric, out.breachAction)
        assertEquals(listOf("owner", "tier"), out.tags!!.map { it.key })
    }

    @Test
    fun deleteAuthenticationProfileReadsTheNameDeleted() = StandInFixture("hsm").use { f ->
        val out = f.client.deleteAuthenticationProfile(DeleteAuthenticationProfileRequest { authenticationProfileName = "analysts" })
        assertEquals("Action=DeleteAuthenticationProfile&Version=2012-12-01&AuthenticationProfileName=analysts", f.lastBody())
        // The delete result echoes back the name of the profile that was deleted.
        assertEquals("analysts", out.authenticationProfileName)
    }

    @Test
    fun modifyAuthenticationProfileEncodesTheContent() = StandInFixture("hsm").use { f ->
        val out = f.client.modifyAuthenticationProfile(ModifyAuthenticationProfileRequest {
            authenticationProfileName = "analysts"
            // The JSON text travels as a single form value.
            authenticationProfileContent = """{"App_ID":"app-2"}"""
        })
        // Braces become %7B and %7D, quotes become %22 and the colon becomes %3A, while the
        // underscore in App_ID stays as it is.
        assertEquals(
            "Action=ModifyAuthenticationProfile&Version=2012-12-01" +
                "&AuthenticationProfileContent=%7B%22App_ID%22%3A%22app-2%22%7D&AuthenticationProfileName=analysts",
            f.lastBody(),
        )
        assertEquals("analysts", out.authenticationProfileName)
        // The expected content has an AllowDBUserOverride key that the request lacked, so the
        // result must hold the response's content, not the request's.
        assertEquals("""{"AllowDBUserOverride":"1","App_ID":"app-2"}""", out.authenticationProfileContent)
    }

    @Test
    fun deleteResourcePolicySendsTheArn() = StandInFixture("hsm").use { f ->
        val out = f.client.deleteResourcePolicy(DeleteResourcePolicyRequest { resourceArn = "arn:aws:redshift:us-east-2:123456789012:integration:i-1" })
        assertEquals(
            "Action=DeleteResourcePolicy&Version=2012-12-01&ResourceArn=arn%3Aaws%3Aredshift%3Aus-east-2%3A123456789012%3Aintegration%3Ai-1",
            f.lastBody(),
        )
        assertNotNull(out)
    }

    @Test
    fun modeledSubscriptionErrorBecomesItsFault() = StandInFixture("hsm-errors").use { f ->
        val fault = assertThrows<SubscriptionCategoryNotFoundFault> {
            f.client.modifyEventSubscription(ModifyEventSubscriptionRequest {
                subscriptionName = "ops-alerts"
                // Only one category is sent, and the body is not checked here.
                eventCategories = listOf("backup")
            })
        }
        // The error code is the class name without its Fault suffix.
        assertEquals("SubscriptionCategoryNotFound", fault.sdkErrorMetadata.errorCode)
        assertEquals("Event category backup is not valid for source type cluster.", fault.message)
        // The request id comes from the error response metadata.
        assertEquals("9c8d7e6f-error", fault.sdkErrorMetadata.requestId)
    }
}
