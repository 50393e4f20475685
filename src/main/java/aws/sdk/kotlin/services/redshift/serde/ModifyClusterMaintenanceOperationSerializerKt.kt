/*
 * Turns a ModifyClusterMaintenanceRequest into a form-URL-encoded request body. Six field
 * descriptors pair each form key with its serial kind. The object descriptor groups them under the
 * message name together with the Action and Version query literals. serializeStruct then writes
 * only the input properties that are non-null, and the serializer's bytes are returned.
 */
@file:JvmName("ModifyClusterMaintenanceOperationSerializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterMaintenanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeModifyClusterMaintenanceOperationBody(context: ExecutionContext, input: ModifyClusterMaintenanceRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()

    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val DEFERMAINTENANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeferMaintenance"))
    val DEFERMAINTENANCEDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("DeferMaintenanceDuration"))
    val DEFERMAINTENANCEENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("DeferMaintenanceEndTime"))
    val DEFERMAINTENANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DeferMaintenanceIdentifier"))
    val DEFERMAINTENANCESTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("DeferMaintenanceStartTime"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyClusterMaintenanceMessage"))
        // The Action and Version pairs come from the descriptor rather than from the input, so
        // they do not depend on which input properties are set.
        trait(QueryLiteral("Action", "ModifyClusterMaintenance"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DEFERMAINTENANCE_DESCRIPTOR)
        field(DEFERMAINTENANCEDURATION_DESCRIPTOR)
        field(DEFERMAINTENANCEENDTIME_DESCRIPTOR)
        field(DEFERMAINTENANCEIDENTIFIER_DESCRIPTOR)
        field(DEFERMAINTENANCESTARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let skips a null property entirely, so an unset field leaves no key in the body
        // rather than an empty value.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.deferMaintenance?.let { field(DEFERMAINTENANCE_DESCRIPTOR, it) }
        input.deferMaintenanceDuration?.let { field(DEFERMAINTENANCEDURATION_DESCRIPTOR, it) }
        // Both timestamp fields, the end time here and the start time below, are passed
        // TimestampFormat.ISO_8601, while the other fields are written without a format argument.
        input.deferMaintenanceEndTime?.let { field(DEFERMAINTENANCEENDTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.deferMaintenanceIdentifier?.let { field(DEFERMAINTENANCEIDENTIFIER_DESCRIPTOR, it) }
        input.deferMaintenanceStartTime?.let { field(DEFERMAINTENANCESTARTTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
    }

    return serializer.toByteArray()
}
