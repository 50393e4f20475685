package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.services.redshift.model.*
import aws.sdk.kotlin.services.redshift.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * The client of the Redshift service at [endpoint] (such as `http://localhost:8080`). Each method
 * sends one operation and returns its response; a fault the service answers with is thrown as a
 * [RedshiftException].
 */
public class RedshiftClient(private val endpoint: String) {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    private fun <I, O> roundTrip(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input).build()
        val outgoing = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.path))
            .method(request.method.name, request.body.bytes()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries().forEach { (name, values) -> values.forEach { outgoing.header(name, it) } }
        val answer = http.send(outgoing.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload))
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    // Tags and logging

    public fun describeLoggingStatus(input: DescribeLoggingStatusRequest): DescribeLoggingStatusResponse =
        roundTrip(input, DescribeLoggingStatusOperationSerializer(), DescribeLoggingStatusOperationDeserializer())

    public fun describeTags(input: DescribeTagsRequest): DescribeTagsResponse =
        roundTrip(input, DescribeTagsOperationSerializer(), DescribeTagsOperationDeserializer())

    public fun disableLogging(input: DisableLoggingRequest): DisableLoggingResponse =
        roundTrip(input, DisableLoggingOperationSerializer(), DisableLoggingOperationDeserializer())

    public fun enableLogging(input: EnableLoggingRequest): EnableLoggingResponse =
        roundTrip(input, EnableLoggingOperationSerializer(), EnableLoggingOperationDeserializer())

    // Clusters: delete, modify, pause, resize, restore, snapshot copy

    // Cluster versions, maintenance tracks and node options

    // Parameter groups

    // Security groups and subnet groups

    public fun authorizeClusterSecurityGroupIngress(input: AuthorizeClusterSecurityGroupIngressRequest): AuthorizeClusterSecurityGroupIngressResponse =
        roundTrip(input, AuthorizeClusterSecurityGroupIngressOperationSerializer(), AuthorizeClusterSecurityGroupIngressOperationDeserializer())

    public fun createClusterSecurityGroup(input: CreateClusterSecurityGroupRequest): CreateClusterSecurityGroupResponse =
        roundTrip(input, CreateClusterSecurityGroupOperationSerializer(), CreateClusterSecurityGroupOperationDeserializer())

    public fun describeClusterSecurityGroups(input: DescribeClusterSecurityGroupsRequest): DescribeClusterSecurityGroupsResponse =
        roundTrip(input, DescribeClusterSecurityGroupsOperationSerializer(), DescribeClusterSecurityGroupsOperationDeserializer())

    public fun describeClusterSubnetGroups(input: DescribeClusterSubnetGroupsRequest): DescribeClusterSubnetGroupsResponse =
        roundTrip(input, DescribeClusterSubnetGroupsOperationSerializer(), DescribeClusterSubnetGroupsOperationDeserializer())

    public fun revokeClusterSecurityGroupIngress(input: RevokeClusterSecurityGroupIngressRequest): RevokeClusterSecurityGroupIngressResponse =
        roundTrip(input, RevokeClusterSecurityGroupIngressOperationSerializer(), RevokeClusterSecurityGroupIngressOperationDeserializer())

    // Snapshot access, table restore status, snapshot schedules, scheduled actions

    // Endpoint access

    // Reserved nodes and their exchange

    // HSM, event subscriptions, usage limits, authentication profiles, resource policies

    // Data shares, namespaces, identity-center applications

    // Partners, integrations, recommendations
}
