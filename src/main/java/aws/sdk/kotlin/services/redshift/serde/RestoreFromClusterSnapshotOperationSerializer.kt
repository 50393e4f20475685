/*
 * Turns a RestoreFromClusterSnapshotRequest into an HTTP POST whose body is a form-url-encoded
 * query message. The serializer class builds the request shell and delegates the body to
 * serializeRestoreFromClusterSnapshotOperationBody. That function describes every wire field with
 * a descriptor, registers them on one object descriptor, and writes only the request properties
 * that are non-null. No state is shared between calls, since all descriptors and the
 * FormUrlSerializer are created anew inside each call.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RestoreFromClusterSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * Non-streaming serializer, so the whole body is produced as a byte array before the request
 * builder is returned.
 */
internal class RestoreFromClusterSnapshotOperationSerializer : HttpSerializer.NonStreaming<RestoreFromClusterSnapshotRequest> {
    /**
     * The context is not read here and is only passed on to the body function; the result is a
     * fresh builder that the caller goes on to complete.
     */
    override fun serialize(context: ExecutionContext, input: RestoreFromClusterSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root, so the operation is selected by the Action literal in the
        // body and not by the URL.
        builder.url.path.encoded = "/"
        // The body bytes are computed eagerly here, so any failure in field serialization surfaces
        // from serialize itself.
        builder.body = HttpBody.fromBytes(serializeRestoreFromClusterSnapshotOperationBody(context, input))
        // Sets the form content type only when the body is not Empty; setMissing keeps a
        // Content-Type that is already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

/**
 * Writes the request as one form-url struct and returns its bytes. For example, an input with only
 * clusterIdentifier = "c1" and snapshotIdentifier = "s1" yields a body holding the Action and
 * Version literals plus ClusterIdentifier and SnapshotIdentifier, and nothing for the other
 * thirty-one properties.
 */
internal fun serializeRestoreFromClusterSnapshotOperationBody(context: ExecutionContext, input: RestoreFromClusterSnapshotRequest): ByteArray {
    // One serializer per call; it accumulates everything written through the struct serializer
    // below and is read out once at the end.
    val serializer = FormUrlSerializer()
    // Each descriptor pairs a SerialKind with the exact key used on the wire, so renaming a
    // FormUrlSerialName changes the parameter the service receives.
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AdditionalInfo"))
    val ALLOWVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AllowVersionUpgrade"))
    val AQUACONFIGURATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("AquaConfigurationStatus"))
    val AUTOMATEDSNAPSHOTRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("AutomatedSnapshotRetentionPeriod"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AvailabilityZone"))
    val AVAILABILITYZONERELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AvailabilityZoneRelocation"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val CLUSTERPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterParameterGroupName"))
    // List descriptors also carry a FormUrlCollectionName, which names the per-element member
    // under the list key rather than repeating the list key itself.
    val CLUSTERSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ClusterSecurityGroups"), FormUrlCollectionName("ClusterSecurityGroupName"))
    val CLUSTERSUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterSubnetGroupName"))
    val DEFAULTIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DefaultIamRoleArn"))
    val ELASTICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ElasticIp"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Encrypted"))
    val ENHANCEDVPCROUTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("EnhancedVpcRouting"))
    val HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HsmClientCertificateIdentifier"))
    val HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HsmConfigurationIdentifier"))
    val IAMROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("IamRoles"), FormUrlCollectionName("IamRoleArn"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
    val MAINTENANCETRACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MaintenanceTrackName"))
    val MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ManualSnapshotRetentionPeriod"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeType"))
    val NUMBEROFNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NumberOfNodes"))
    val OWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OwnerAccount"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredMaintenanceWindow"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("PubliclyAccessible"))
    val RESERVEDNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedNodeId"))
    val SNAPSHOTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotArn"))
    val SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotClusterIdentifier"))
    val SNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotIdentifier"))
    val SNAPSHOTSCHEDULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotScheduleIdentifier"))
    val TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetReservedNodeOfferingId"))
    val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))
    // The object descriptor must list every field descriptor that the writes below use.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Names the enclosing message for the form serializer; the request class name differs from
        // this message name.
        trait(FormUrlSerialName("RestoreFromClusterSnapshotMessage"))
        // The two QueryLiteral traits add fixed Action and Version pairs to every body, even when
        // all input properties are null.
        trait(QueryLiteral("Action", "RestoreFromClusterSnapshot"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ADDITIONALINFO_DESCRIPTOR)
        field(ALLOWVERSIONUPGRADE_DESCRIPTOR)
        field(AQUACONFIGURATIONSTATUS_DESCRIPTOR)
        field(AUTOMATEDSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(AVAILABILITYZONERELOCATION_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(CLUSTERPARAMETERGROUPNAME_DESCRIPTOR)
        field(CLUSTERSECURITYGROUPS_DESCRIPTOR)
        field(CLUSTERSUBNETGROUPNAME_DESCRIPTOR)
        field(DEFAULTIAMROLEARN_DESCRIPTOR)
        field(ELASTICIP_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(ENHANCEDVPCROUTING_DESCRIPTOR)
        field(HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR)
        field(IAMROLES_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MAINTENANCETRACKNAME_DESCRIPTOR)
        field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMBEROFNODES_DESCRIPTOR)
        field(OWNERACCOUNT_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(RESERVEDNODEID_DESCRIPTOR)
        field(SNAPSHOTARN_DESCRIPTOR)
        field(SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR)
        field(SNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(SNAPSHOTSCHEDULEIDENTIFIER_DESCRIPTOR)
        field(TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
    }

    // Every field write must happen between beginStruct and endStruct on this struct serializer.
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The ?.let pattern skips null properties entirely, so an unset value sends no key rather than
    // an empty or default one.
    input.additionalInfo?.let { structSerializer.field(ADDITIONALINFO_DESCRIPTOR, it) }
    // Booleans and integers are passed as their Kotlin values; the descriptor's SerialKind tells
    // the serializer how to render them.
    input.allowVersionUpgrade?.let { structSerializer.field(ALLOWVERSIONUPGRADE_DESCRIPTOR, it) }
    // The enum is written through its value string, matching the SerialKind.Enum descriptor, not
    // through the Kotlin constant name.
    input.aquaConfigurationStatus?.let { structSerializer.field(AQUACONFIGURATIONSTATUS_DESCRIPTOR, it.value) }
    input.automatedSnapshotRetentionPeriod?.let { structSerializer.field(AUTOMATEDSNAPSHOTRETENTIONPERIOD_DESCRIPTOR, it) }
    input.availabilityZone?.let { structSerializer.field(AVAILABILITYZONE_DESCRIPTOR, it) }
    input.availabilityZoneRelocation?.let { structSerializer.field(AVAILABILITYZONERELOCATION_DESCRIPTOR, it) }
    input.clusterIdentifier?.let { structSerializer.field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
    input.clusterParameterGroupName?.let { structSerializer.field(CLUSTERPARAMETERGROUPNAME_DESCRIPTOR, it) }
    // Lists use an explicit null check instead of let because listField takes a builder block; a
    // null list writes nothing, while a non-null list always enters listField even when it is
    // empty.
    if (input.clusterSecurityGroups != null) {
        structSerializer.listField(CLUSTERSECURITYGROUPS_DESCRIPTOR) {
            // Elements are written in list order with serializeString inside the listField block,
            // so they are attached to this list's collection name.
            for (el in input.clusterSecurityGroups) {
                serializeString(el)
            }
        }
    }
    input.clusterSubnetGroupName?.let { structSerializer.field(CLUSTERSUBNETGROUPNAME_DESCRIPTOR, it) }
    input.defaultIamRoleArn?.let { structSerializer.field(DEFAULTIAMROLEARN_DESCRIPTOR, it) }
    input.elasticIp?.let { structSerializer.field(ELASTICIP_DESCRIPTOR, it) }
    input.encrypted?.let { structSerializer.field(ENCRYPTED_DESCRIPTOR, it) }
    input.enhancedVpcRouting?.let { structSerializer.field(ENHANCEDVPCROUTING_DESCRIPTOR, it) }
    input.hsmClientCertificateIdentifier?.let { structSerializer.field(HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR, it) }
    input.hsmConfigurationIdentifier?.let { structSerializer.field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR, it) }
    // Same list handling as the security groups, with each role written under the IamRoleArn
    // member name.
    if (input.iamRoles != null) {
        structSerializer.listField(IAMROLES_DESCRIPTOR) {
            for (el in input.iamRoles) {
                serializeString(el)
            }
        }
    }
    input.kmsKeyId?.let { structSerializer.field(KMSKEYID_DESCRIPTOR, it) }
    input.maintenanceTrackName?.let { structSerializer.field(MAINTENANCETRACKNAME_DESCRIPTOR, it) }
    input.manualSnapshotRetentionPeriod?.let { structSerializer.field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR, it) }
    input.nodeType?.let { structSerializer.field(NODETYPE_DESCRIPTOR, it) }
    input.numberOfNodes?.let { structSerializer.field(NUMBEROFNODES_DESCRIPTOR, it) }
    input.ownerAccount?.let { structSerializer.field(OWNERACCOUNT_DESCRIPTOR, it) }
    input.port?.let { structSerializer.field(PORT_DESCRIPTOR, it) }
    input.preferredMaintenanceWindow?.let { structSerializer.field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it) }
    input.publiclyAccessible?.let { structSerializer.field(PUBLICLYACCESSIBLE_DESCRIPTOR, it) }
    input.reservedNodeId?.let { structSerializer.field(RESERVEDNODEID_DESCRIPTOR, it) }
    input.snapshotArn?.let { structSerializer.field(SNAPSHOTARN_DESCRIPTOR, it) }
    input.snapshotClusterIdentifier?.let { structSerializer.field(SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR, it) }
    input.snapshotIdentifier?.let { structSerializer.field(SNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
    input.snapshotScheduleIdentifier?.let { structSerializer.field(SNAPSHOTSCHEDULEIDENTIFIER_DESCRIPTOR, it) }
    input.targetReservedNodeOfferingId?.let { structSerializer.field(TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR, it) }
    // Last list field; like the others, its position in this sequence fixes where its keys appear
    // relative to the scalar fields.
    if (input.vpcSecurityGroupIds != null) {
        structSerializer.listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
            for (el in input.vpcSecurityGroupIds) {
                serializeString(el)
            }
        }
    }
    // Closes the struct; leaving it out would leave the struct unfinished when the bytes are read
    // on the next line.
    structSerializer.endStruct()

    // Returns the accumulated form body; the caller wraps it with HttpBody.fromBytes.
    return serializer.toByteArray()
}
