/*
 * Tests the cluster parameter group calls of the Redshift client: create, delete, describe groups,
 * describe parameters, describe family defaults and reset. Each test sends one request through a
 * fresh StandInFixture, matches f.lastBody() against the exact query string and checks the parsed
 * result. The expected bodies list members alphabetically after Action and Version. Two tests open
 * "params-errors" and expect modeled faults from delete and reset.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroupNotFoundFault
import aws.sdk.kotlin.services.redshift.model.CreateClusterParameterGroupRequest
import aws.sdk.kotlin.services.redshift.model.DeleteClusterParameterGroupRequest
import aws.sdk.kotlin.services.redshift.model.DescribeClusterParameterGroupsRequest
import aws.sdk.kotlin.services.redshift.model.DescribeClusterParametersRequest
import aws.sdk.kotlin.services.redshift.model.DescribeDefaultClusterParametersRequest
import aws.sdk.kotlin.services.redshift.model.InvalidClusterParameterGroupStateFault
import aws.sdk.kotlin.services.redshift.model.Parameter
import aws.sdk.kotlin.services.redshift.model.ParameterApplyType
import aws.sdk.kotlin.services.redshift.model.ResetClusterParameterGroupRequest
import aws.sdk.kotlin.services.redshift.model.Tag
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ParameterGroupsTest {
    @Test
    fun createClusterParameterGroupSendsTagsAndReadsTheGroup() = StandInFixture("params").use { f ->
        val out = f.client.createClusterParameterGroup(CreateClusterParameterGroupRequest {
            parameterGroupName = "analytics-pg"
            parameterGroupFamily = "redshift-2.0"
            description = "analytics settings"
            tags = listOf(Tag { key = "env"; value = "prod" }, Tag { key = "team"; value = "data" })
        })
        // The space in the description is sent as %20, not '+', while '.' and '-' in the family
        // stay bare. Each tag expands to Tags.Tag.N.Key and Tags.Tag.N.Value, with N counting from
        // 1.
        assertEquals(
            "Action=CreateClusterParameterGroup&Version=2012-12-01&Description=analytics%20settings&ParameterGroupFamily=redshift-2.0" +
                "&ParameterGroupName=analytics-pg&Tags.Tag.1.Key=env&Tags.Tag.1.Value=prod&Tags.Tag.2.Key=team&Tags.Tag.2.Value=data",
            f.lastBody(),
        )
        val group = out.clusterParameterGroup!!
        assertEquals("analytics-pg", group.parameterGroupName)
        assertEquals("redshift-2.0", group.parameterGroupFamily)
        assertEquals("analytics settings", group.description)
        // Tags are compared as ordered key/value pairs.
        assertEquals(listOf("env" to "prod", "team" to "data"), group.tags!!.map { it.key to it.value })
    }

    @Test
    fun deleteClusterParameterGroupSendsTheNameAndReturnsAnEmptyResponse() = StandInFixture("params").use { f ->
        assertNotNull(f.client.deleteClusterParameterGroup(DeleteClusterParameterGroupRequest { parameterGroupName = "analytics-pg" }))
        assertEquals("Action=DeleteClusterParameterGroup&Version=2012-12-01&ParameterGroupName=analytics-pg", f.lastBody())
    }

    @Test
    fun describeClusterParameterGroupsSendsTagFiltersAndReadsEveryGroup() = StandInFixture("params").use { f ->
        val out = f.client.describeClusterParameterGroups(DescribeClusterParameterGroupsRequest {
            maxRecords = 50
            tagKeys = listOf("env", "team")
            // Keys and values are independent lists of different lengths, and each is numbered
            // from 1 under its own member name.
            tagValues = listOf("prod")
        })
        assertEquals(
            "Action=DescribeClusterParameterGroups&Version=2012-12-01&MaxRecords=50" +
                "&TagKeys.TagKey.1=env&TagKeys.TagKey.2=team&TagValues.TagValue.1=prod",
            f.lastBody(),
        )
        assertEquals("pg-page-2", out.marker)
        val groups = out.parameterGroups!!
        assertEquals(listOf("default.redshift-2.0", "analytics-pg"), groups.map { it.parameterGroupName })
        // The default group expects an empty tag list rather than null.
        assertEquals(emptyList<Tag>(), groups[0].tags)
        // single() throws unless there is exactly one tag.
        assertEquals("prod", groups[1].tags!!.single().value)
    }

    @Test
    fun describeClusterParametersReadsTypedParameters() = StandInFixture("params").use { f ->
        val out = f.client.describeClusterParameters(DescribeClusterParametersRequest {
            parameterGroupName = "analytics-pg"
            source = "user"
            maxRecords = 100
        })
        assertEquals(
            "Action=DescribeClusterParameters&Version=2012-12-01&MaxRecords=100&ParameterGroupName=analytics-pg&Source=user",
            f.lastBody(),
        )
        assertEquals("param-page-2", out.marker)
        val params = out.parameters!!
        assertEquals(listOf("auto_analyze", "search_path"), params.map { it.parameterName })
        // Names and modifiable flags keep the response order.
        assertEquals(listOf(true, false), params.map { it.modifiable })
        // Apply types are parsed into the Static and Dynamic constants and checked by identity.
        assertSame(ParameterApplyType.Static, params[0].applyType)
        assertSame(ParameterApplyType.Dynamic, params[1].applyType)
        // allowedValues stays one comma-separated string; nothing splits it.
        assertEquals("true,false", params[0].allowedValues)
        // The backslash escapes Kotlin string templating, so the expected text is literally $user,
        // public.
        assertEquals("\$user, public", params[1].parameterValue)
    }

    @Test
    fun describeDefaultClusterParametersReadsTheNestedDefaults() = StandInFixture("params").use { f ->
        val out = f.client.describeDefaultClusterParameters(DescribeDefaultClusterParametersRequest {
            parameterGroupFamily = "redshift-2.0"
            maxRecords = 20
        })
        assertEquals(
            "Action=DescribeDefaultClusterParameters&Version=2012-12-01&MaxRecords=20&ParameterGroupFamily=redshift-2.0",
            f.lastBody(),
        )
        // Here the marker and the parameters sit inside the nested defaultClusterParameters
        // object, not on the result itself.
        val defaults = out.defaultClusterParameters!!
        assertEquals("redshift-2.0", defaults.parameterGroupFamily)
        assertEquals("default-page-2", defaults.marker)
        assertEquals(listOf("max_concurrency_scaling_clusters", "query_group"), defaults.parameters!!.map { it.parameterName })
        // Parameter values stay strings even when they are numeric, as "1" shows.
        assertEquals(listOf("1", "default"), defaults.parameters!!.map { it.parameterValue })
        assertSame(ParameterApplyType.Dynamic, defaults.parameters!![1].applyType)
    }

    @Test
    fun resetClusterParameterGroupSendsNestedParameters() = StandInFixture("params").use { f ->
        val out = f.client.resetClusterParameterGroup(ResetClusterParameterGroupRequest {
            parameterGroupName = "analytics-pg"
            // false is still sent, as ResetAllParameters=false.
            resetAllParameters = false
            parameters = listOf(
                Parameter { parameterName = "auto_analyze" },
                Parameter { parameterName = "query_group"; applyType = ParameterApplyType.Dynamic },
            )
        })
        // Parameter 1 carries only ParameterName. Within parameter 2, ApplyType comes before
        // ParameterName and goes out as lowercase dynamic, the modeled value.
        assertEquals(
            "Action=ResetClusterParameterGroup&Version=2012-12-01&ParameterGroupName=analytics-pg" +
                "&Parameters.Parameter.1.ParameterName=auto_analyze" +
                "&Parameters.Parameter.2.ApplyType=dynamic&Parameters.Parameter.2.ParameterName=query_group&ResetAllParameters=false",
            f.lastBody(),
        )
        assertEquals("analytics-pg", out.parameterGroupName)
        // The status is a free-text message returned as a plain string.
        assertEquals(
            "Your parameter group has been updated but changes won't get applied until you reboot the associated Clusters.",
            out.parameterGroupStatus,
        )
    }

    @Test
    fun modeledErrorCodeBecomesItsFault() = StandInFixture("params-errors").use { f ->
        val fault = assertThrows<InvalidClusterParameterGroupStateFault> {
            f.client.deleteClusterParameterGroup(DeleteClusterParameterGroupRequest { parameterGroupName = "analytics-pg" })
        }
        assertEquals("InvalidClusterParameterGroupState", fault.sdkErrorMetadata.errorCode)
        assertEquals("The parameter group analytics-pg is in use by cluster c1.", fault.message)
        assertEquals("9c8d-delete-error", fault.sdkErrorMetadata.requestId)
    }

    @Test
    fun resetClusterParameterGroupErrorIsReadAsAnAwsQueryError() = StandInFixture("params-errors").use { f ->
        val fault = assertThrows<ClusterParameterGroupNotFoundFault> {
            f.client.resetClusterParameterGroup(ResetClusterParameterGroupRequest { parameterGroupName = "missing-pg" })
        }
        assertEquals("ClusterParameterGroupNotFound", fault.sdkErrorMetadata.errorCode)
        assertEquals("r3s3-not-found", fault.sdkErrorMetadata.requestId)
    }
}
