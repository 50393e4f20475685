/*
 * Turns a ModifyScheduledActionRequest into form-urlencoded bytes. One descriptor per member is
 * created on each call and registered on an object descriptor that carries the Action and Version
 * literals. serializeStruct then writes the non-null members, delegating the nested TargetAction
 * to its own document serializer, and the accumulated bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyScheduledActionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeModifyScheduledActionOperationBody(context: ExecutionContext, input: ModifyScheduledActionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enable"))
    // The Timestamp kind says nothing about format; ISO 8601 is chosen where each value is
    // written, matching how the response reader parses StartTime and EndTime.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("EndTime"))
    val IAMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("IamRole"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Schedule"))
    val SCHEDULEDACTIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ScheduledActionDescription"))
    val SCHEDULEDACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ScheduledActionName"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("StartTime"))
    // TargetAction is a nested struct, so its own members are written beneath this field name.
    val TARGETACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("TargetAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyScheduledActionMessage"))
        trait(QueryLiteral("Action", "ModifyScheduledAction"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ENABLE_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(IAMROLE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SCHEDULEDACTIONDESCRIPTION_DESCRIPTOR)
        field(SCHEDULEDACTIONNAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(TARGETACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null members are skipped, so enable = false is still sent as a field.
        input.enable?.let { field(ENABLE_DESCRIPTOR, it) }
        // Both timestamps must be passed with an explicit format at write time; dropping the
        // format argument changes which field overload is called.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.iamRole?.let { field(IAMROLE_DESCRIPTOR, it) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it) }
        input.scheduledActionDescription?.let { field(SCHEDULEDACTIONDESCRIPTION_DESCRIPTOR, it) }
        input.scheduledActionName?.let { field(SCHEDULEDACTIONNAME_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        // The function reference lets serializeScheduledActionTypeDocument write the nested
        // members inside this field with the same serializer.
        input.targetAction?.let { field(TARGETACTION_DESCRIPTOR, it, ::serializeScheduledActionTypeDocument) }
    }
    // The returned bytes hold the literals and every non-null member written above.
    return serializer.toByteArray()
}
