/*
 * Sends Redshift operations to one fixed endpoint over the JDK's built-in HttpClient, with one
 * blocking request per call. Every public method is a one-line wrapper that passes its input,
 * together with a new serializer and deserializer for that operation, to roundTrip. roundTrip lets
 * the serializer build the request and rebuilds it as a java.net.http request aimed at the
 * endpoint. It then sends it, turns the reply back into the runtime's HttpResponse, and leaves the
 * typed result to the deserializer. Calls share only the endpoint string and the one HttpClient,
 * so the methods need no particular order.
 */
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
    /**
     * Built once per client and reused by every call. Pinning HTTP/1.1 stops the JDK client from
     * trying HTTP/2, which is its default.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    private fun <I, O> roundTrip(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The same context object goes to both the serializer and the deserializer of this call
        // and to no other call.
        val context = ExecutionContext()
        // The serializer fills a request builder from input, and build() fixes the method, path,
        // headers and body, which are the only parts of it used below.
        val request = serializer.serialize(context, input).build()
        val outgoing = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.path))
            .method(request.method.name, request.body.bytes()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        // header() adds rather than replaces, so each value of a multi-valued header becomes its
        // own header line under the same name.
        request.headers.entries().forEach { (name, values) -> values.forEach { outgoing.header(name, it) } }
        // Reads the whole body into memory as one byte array. send does not throw for error status
        // codes, but it throws IOException or InterruptedException when the exchange fails, and
        // roundTrip lets those pass out uncaught.
        val answer = http.send(outgoing.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        // Every received value is appended, so a repeated header keeps all of its values.
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        // A zero-length body becomes null, so an empty reply reaches both the rebuilt response and
        // the deserializer as null rather than as an empty array.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // Rebuilds the reply in the runtime's own types, so the deserializer sees status, headers
        // and body in the form its interface takes.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload))
        // The HttpCall pairs the request as the serializer built it, not the JDK copy that was
        // sent, with the rebuilt response. The payload is also passed on its own, and whatever the
        // deserializer returns or throws is the outcome of the call.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    // Tags and logging

    public fun describeLoggingStatus(input: DescribeLoggingStatusRequest): DescribeLoggingStatusResponse =
        roundTrip(input, DescribeLoggingStatusOperationSerializer(), DescribeLoggingStatusOperationDeserializer())

    /**
     * The example calls this with resourceType set to cluster and treats a null taggedResources in
     * the response as an empty list.
     */
    public fun describeTags(input: DescribeTagsRequest): DescribeTagsResponse =
        roundTrip(input, DescribeTagsOperationSerializer(), DescribeTagsOperationDeserializer())

    public fun disableLogging(input: DisableLoggingRequest): DisableLoggingResponse =
        roundTrip(input, DisableLoggingOperationSerializer(), DisableLoggingOperationDeserializer())

    public fun enableLogging(input: EnableLoggingRequest): EnableLoggingResponse =
        roundTrip(input, EnableLoggingOperationSerializer(), EnableLoggingOperationDeserializer())

    // Clusters: delete, modify, pause, resize, restore, snapshot copy

    public fun cancelResize(input: CancelResizeRequest): CancelResizeResponse =
        roundTrip(input, CancelResizeOperationSerializer(), CancelResizeOperationDeserializer())

    /**
     * Like every method in this class, this creates a new serializer and deserializer for each
     * call and drops them afterwards. Adding an operation therefore needs only its matching pair,
     * passed in the same order: serializer first, then deserializer.
     */
    public fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse =
        roundTrip(input, DeleteClusterOperationSerializer(), DeleteClusterOperationDeserializer())

    public fun enableSnapshotCopy(input: EnableSnapshotCopyRequest): EnableSnapshotCopyResponse =
        roundTrip(input, EnableSnapshotCopyOperationSerializer(), EnableSnapshotCopyOperationDeserializer())

    public fun modifyAquaConfiguration(input: ModifyAquaConfigurationRequest): ModifyAquaConfigurationResponse =
        roundTrip(input, ModifyAquaConfigurationOperationSerializer(), ModifyAquaConfigurationOperationDeserializer())

    public fun modifyCluster(input: ModifyClusterRequest): ModifyClusterResponse =
        roundTrip(input, ModifyClusterOperationSerializer(), ModifyClusterOperationDeserializer())

    public fun modifyClusterDbRevision(input: ModifyClusterDbRevisionRequest): ModifyClusterDbRevisionResponse =
        roundTrip(input, ModifyClusterDbRevisionOperationSerializer(), ModifyClusterDbRevisionOperationDeserializer())

    public fun modifyClusterIamRoles(input: ModifyClusterIamRolesRequest): ModifyClusterIamRolesResponse =
        roundTrip(input, ModifyClusterIamRolesOperationSerializer(), ModifyClusterIamRolesOperationDeserializer())

    public fun modifyClusterMaintenance(input: ModifyClusterMaintenanceRequest): ModifyClusterMaintenanceResponse =
        roundTrip(input, ModifyClusterMaintenanceOperationSerializer(), ModifyClusterMaintenanceOperationDeserializer())

    public fun pauseCluster(input: PauseClusterRequest): PauseClusterResponse =
        roundTrip(input, PauseClusterOperationSerializer(), PauseClusterOperationDeserializer())

    public fun resizeCluster(input: ResizeClusterRequest): ResizeClusterResponse =
        roundTrip(input, ResizeClusterOperationSerializer(), ResizeClusterOperationDeserializer())

    public fun restoreFromClusterSnapshot(input: RestoreFromClusterSnapshotRequest): RestoreFromClusterSnapshotResponse =
        roundTrip(input, RestoreFromClusterSnapshotOperationSerializer(), RestoreFromClusterSnapshotOperationDeserializer())

    // Cluster versions, maintenance tracks and node options

    public fun describeClusterTracks(input: DescribeClusterTracksRequest): DescribeClusterTracksResponse =
        roundTrip(input, DescribeClusterTracksOperationSerializer(), DescribeClusterTracksOperationDeserializer())

    /**
     * Describe calls take the same path as modifying calls, and the client caches nothing, so each
     * call reaches the service again.
     */
    public fun describeClusterVersions(input: DescribeClusterVersionsRequest): DescribeClusterVersionsResponse =
        roundTrip(input, DescribeClusterVersionsOperationSerializer(), DescribeClusterVersionsOperationDeserializer())

    public fun describeNodeConfigurationOptions(input: DescribeNodeConfigurationOptionsRequest): DescribeNodeConfigurationOptionsResponse =
        roundTrip(input, DescribeNodeConfigurationOptionsOperationSerializer(), DescribeNodeConfigurationOptionsOperationDeserializer())

    public fun describeOrderableClusterOptions(input: DescribeOrderableClusterOptionsRequest): DescribeOrderableClusterOptionsResponse =
        roundTrip(input, DescribeOrderableClusterOptionsOperationSerializer(), DescribeOrderableClusterOptionsOperationDeserializer())

    // Parameter groups

    public fun createClusterParameterGroup(input: CreateClusterParameterGroupRequest): CreateClusterParameterGroupResponse =
        roundTrip(input, CreateClusterParameterGroupOperationSerializer(), CreateClusterParameterGroupOperationDeserializer())

    public fun deleteClusterParameterGroup(input: DeleteClusterParameterGroupRequest): DeleteClusterParameterGroupResponse =
        roundTrip(input, DeleteClusterParameterGroupOperationSerializer(), DeleteClusterParameterGroupOperationDeserializer())

    public fun describeClusterParameterGroups(input: DescribeClusterParameterGroupsRequest): DescribeClusterParameterGroupsResponse =
        roundTrip(input, DescribeClusterParameterGroupsOperationSerializer(), DescribeClusterParameterGroupsOperationDeserializer())

    public fun describeClusterParameters(input: DescribeClusterParametersRequest): DescribeClusterParametersResponse =
        roundTrip(input, DescribeClusterParametersOperationSerializer(), DescribeClusterParametersOperationDeserializer())

    public fun describeDefaultClusterParameters(input: DescribeDefaultClusterParametersRequest): DescribeDefaultClusterParametersResponse =
        roundTrip(input, DescribeDefaultClusterParametersOperationSerializer(), DescribeDefaultClusterParametersOperationDeserializer())

    public fun resetClusterParameterGroup(input: ResetClusterParameterGroupRequest): ResetClusterParameterGroupResponse =
        roundTrip(input, ResetClusterParameterGroupOperationSerializer(), ResetClusterParameterGroupOperationDeserializer())

    // Security groups and subnet groups

    public fun authorizeClusterSecurityGroupIngress(input: AuthorizeClusterSecurityGroupIngressRequest): AuthorizeClusterSecurityGroupIngressResponse =
        roundTrip(input, AuthorizeClusterSecurityGroupIngressOperationSerializer(), AuthorizeClusterSecurityGroupIngressOperationDeserializer())

    /**
     * Nothing in this client retries, so an exception from send or from the deserializer surfaces
     * from this call at once.
     */
    public fun createClusterSecurityGroup(input: CreateClusterSecurityGroupRequest): CreateClusterSecurityGroupResponse =
        roundTrip(input, CreateClusterSecurityGroupOperationSerializer(), CreateClusterSecurityGroupOperationDeserializer())

    public fun describeClusterSecurityGroups(input: DescribeClusterSecurityGroupsRequest): DescribeClusterSecurityGroupsResponse =
        roundTrip(input, DescribeClusterSecurityGroupsOperationSerializer(), DescribeClusterSecurityGroupsOperationDeserializer())

    public fun describeClusterSubnetGroups(input: DescribeClusterSubnetGroupsRequest): DescribeClusterSubnetGroupsResponse =
        roundTrip(input, DescribeClusterSubnetGroupsOperationSerializer(), DescribeClusterSubnetGroupsOperationDeserializer())

    public fun revokeClusterSecurityGroupIngress(input: RevokeClusterSecurityGroupIngressRequest): RevokeClusterSecurityGroupIngressResponse =
        roundTrip(input, RevokeClusterSecurityGroupIngressOperationSerializer(), RevokeClusterSecurityGroupIngressOperationDeserializer())

    // Snapshot access, table restore status, snapshot schedules, scheduled actions

    public fun authorizeSnapshotAccess(input: AuthorizeSnapshotAccessRequest): AuthorizeSnapshotAccessResponse =
        roundTrip(input, AuthorizeSnapshotAccessOperationSerializer(), AuthorizeSnapshotAccessOperationDeserializer())

    /**
     * Calls block the thread they run on, and apart from the shared HttpClient all state of a call
     * is local to roundTrip. Several threads may therefore call methods of one client at the same
     * time.
     */
    public fun describeTableRestoreStatus(input: DescribeTableRestoreStatusRequest): DescribeTableRestoreStatusResponse =
        roundTrip(input, DescribeTableRestoreStatusOperationSerializer(), DescribeTableRestoreStatusOperationDeserializer())

    public fun modifyScheduledAction(input: ModifyScheduledActionRequest): ModifyScheduledActionResponse =
        roundTrip(input, ModifyScheduledActionOperationSerializer(), ModifyScheduledActionOperationDeserializer())

    public fun modifySnapshotSchedule(input: ModifySnapshotScheduleRequest): ModifySnapshotScheduleResponse =
        roundTrip(input, ModifySnapshotScheduleOperationSerializer(), ModifySnapshotScheduleOperationDeserializer())

    public fun revokeSnapshotAccess(input: RevokeSnapshotAccessRequest): RevokeSnapshotAccessResponse =
        roundTrip(input, RevokeSnapshotAccessOperationSerializer(), RevokeSnapshotAccessOperationDeserializer())

    // Endpoint access

    public fun authorizeEndpointAccess(input: AuthorizeEndpointAccessRequest): AuthorizeEndpointAccessResponse =
        roundTrip(input, AuthorizeEndpointAccessOperationSerializer(), AuthorizeEndpointAccessOperationDeserializer())

    public fun modifyEndpointAccess(input: ModifyEndpointAccessRequest): ModifyEndpointAccessResponse =
        roundTrip(input, ModifyEndpointAccessOperationSerializer(), ModifyEndpointAccessOperationDeserializer())

    public fun revokeEndpointAccess(input: RevokeEndpointAccessRequest): RevokeEndpointAccessResponse =
        roundTrip(input, RevokeEndpointAccessOperationSerializer(), RevokeEndpointAccessOperationDeserializer())

    // Reserved nodes and their exchange

    public fun describeReservedNodeExchangeStatus(input: DescribeReservedNodeExchangeStatusRequest): DescribeReservedNodeExchangeStatusResponse =
        roundTrip(input, DescribeReservedNodeExchangeStatusOperationSerializer(), DescribeReservedNodeExchangeStatusOperationDeserializer())

    public fun describeReservedNodeOfferings(input: DescribeReservedNodeOfferingsRequest): DescribeReservedNodeOfferingsResponse =
        roundTrip(input, DescribeReservedNodeOfferingsOperationSerializer(), DescribeReservedNodeOfferingsOperationDeserializer())

    public fun getReservedNodeExchangeConfigurationOptions(input: GetReservedNodeExchangeConfigurationOptionsRequest): GetReservedNodeExchangeConfigurationOptionsResponse =
        roundTrip(input, GetReservedNodeExchangeConfigurationOptionsOperationSerializer(), GetReservedNodeExchangeConfigurationOptionsOperationDeserializer())

    public fun getReservedNodeExchangeOfferings(input: GetReservedNodeExchangeOfferingsRequest): GetReservedNodeExchangeOfferingsResponse =
        roundTrip(input, GetReservedNodeExchangeOfferingsOperationSerializer(), GetReservedNodeExchangeOfferingsOperationDeserializer())

    /**
     * The client never repeats a request itself. A caller that resends after a transport exception
     * cannot tell from that exception whether the first request reached the service.
     */
    public fun purchaseReservedNodeOffering(input: PurchaseReservedNodeOfferingRequest): PurchaseReservedNodeOfferingResponse =
        roundTrip(input, PurchaseReservedNodeOfferingOperationSerializer(), PurchaseReservedNodeOfferingOperationDeserializer())

    // HSM, event subscriptions, usage limits, authentication profiles, resource policies

    public fun deleteAuthenticationProfile(input: DeleteAuthenticationProfileRequest): DeleteAuthenticationProfileResponse =
        roundTrip(input, DeleteAuthenticationProfileOperationSerializer(), DeleteAuthenticationProfileOperationDeserializer())

    public fun deleteEventSubscription(input: DeleteEventSubscriptionRequest): DeleteEventSubscriptionResponse =
        roundTrip(input, DeleteEventSubscriptionOperationSerializer(), DeleteEventSubscriptionOperationDeserializer())

    public fun deleteHsmClientCertificate(input: DeleteHsmClientCertificateRequest): DeleteHsmClientCertificateResponse =
        roundTrip(input, DeleteHsmClientCertificateOperationSerializer(), DeleteHsmClientCertificateOperationDeserializer())

    public fun deleteHsmConfiguration(input: DeleteHsmConfigurationRequest): DeleteHsmConfigurationResponse =
        roundTrip(input, DeleteHsmConfigurationOperationSerializer(), DeleteHsmConfigurationOperationDeserializer())

    public fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        roundTrip(input, DeleteResourcePolicyOperationSerializer(), DeleteResourcePolicyOperationDeserializer())

    public fun modifyAuthenticationProfile(input: ModifyAuthenticationProfileRequest): ModifyAuthenticationProfileResponse =
        roundTrip(input, ModifyAuthenticationProfileOperationSerializer(), ModifyAuthenticationProfileOperationDeserializer())

    public fun modifyEventSubscription(input: ModifyEventSubscriptionRequest): ModifyEventSubscriptionResponse =
        roundTrip(input, ModifyEventSubscriptionOperationSerializer(), ModifyEventSubscriptionOperationDeserializer())

    public fun modifyUsageLimit(input: ModifyUsageLimitRequest): ModifyUsageLimitResponse =
        roundTrip(input, ModifyUsageLimitOperationSerializer(), ModifyUsageLimitOperationDeserializer())

    // Data shares, namespaces, identity-center applications

    public fun deleteQev2IdcApplication(input: DeleteQev2IdcApplicationRequest): DeleteQev2IdcApplicationResponse =
        roundTrip(input, DeleteQev2IdcApplicationOperationSerializer(), DeleteQev2IdcApplicationOperationDeserializer())

    public fun deleteRedshiftIdcApplication(input: DeleteRedshiftIdcApplicationRequest): DeleteRedshiftIdcApplicationResponse =
        roundTrip(input, DeleteRedshiftIdcApplicationOperationSerializer(), DeleteRedshiftIdcApplicationOperationDeserializer())

    public fun deregisterNamespace(input: DeregisterNamespaceRequest): DeregisterNamespaceResponse =
        roundTrip(input, DeregisterNamespaceOperationSerializer(), DeregisterNamespaceOperationDeserializer())

    /**
     * There is no paging helper here, and each call returns only the single response the service
     * sends back for this one request.
     */
    public fun describeDataShares(input: DescribeDataSharesRequest): DescribeDataSharesResponse =
        roundTrip(input, DescribeDataSharesOperationSerializer(), DescribeDataSharesOperationDeserializer())

    public fun describeQev2IdcApplications(input: DescribeQev2IdcApplicationsRequest): DescribeQev2IdcApplicationsResponse =
        roundTrip(input, DescribeQev2IdcApplicationsOperationSerializer(), DescribeQev2IdcApplicationsOperationDeserializer())

    public fun describeRedshiftIdcApplications(input: DescribeRedshiftIdcApplicationsRequest): DescribeRedshiftIdcApplicationsResponse =
        roundTrip(input, DescribeRedshiftIdcApplicationsOperationSerializer(), DescribeRedshiftIdcApplicationsOperationDeserializer())

    public fun registerNamespace(input: RegisterNamespaceRequest): RegisterNamespaceResponse =
        roundTrip(input, RegisterNamespaceOperationSerializer(), RegisterNamespaceOperationDeserializer())

    // Partners, integrations, recommendations

    public fun describeIntegrations(input: DescribeIntegrationsRequest): DescribeIntegrationsResponse =
        roundTrip(input, DescribeIntegrationsOperationSerializer(), DescribeIntegrationsOperationDeserializer())

    public fun describePartners(input: DescribePartnersRequest): DescribePartnersResponse =
        roundTrip(input, DescribePartnersOperationSerializer(), DescribePartnersOperationDeserializer())

    public fun listRecommendations(input: ListRecommendationsRequest): ListRecommendationsResponse =
        roundTrip(input, ListRecommendationsOperationSerializer(), ListRecommendationsOperationDeserializer())

    public fun modifyIntegration(input: ModifyIntegrationRequest): ModifyIntegrationResponse =
        roundTrip(input, ModifyIntegrationOperationSerializer(), ModifyIntegrationOperationDeserializer())

    public fun updatePartnerStatus(input: UpdatePartnerStatusRequest): UpdatePartnerStatusResponse =
        roundTrip(input, UpdatePartnerStatusOperationSerializer(), UpdatePartnerStatusOperationDeserializer())
}
