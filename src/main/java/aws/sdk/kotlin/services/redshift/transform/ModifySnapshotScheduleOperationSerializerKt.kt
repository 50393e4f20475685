/*
 * Builds the form-URL-encoded request body for the Redshift ModifySnapshotSchedule operation. One
 * function declares field descriptors, groups them under an object descriptor that also carries
 * fixed Action and Version query literals, then writes only the non-null request members through a
 * FormUrlSerializer and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifySnapshotScheduleOperationBody(context: ExecutionContext, input: ModifySnapshotScheduleRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The list descriptor carries both the outer serial name and a collection name that the form
    // serializer uses for each element of the list.
    val SCHEDULEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ScheduleDefinitions"), FormUrlCollectionName("ScheduleDefinition"))
    val SCHEDULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ScheduleIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifySnapshotScheduleMessage"))
        // These QueryLiteral traits add constant Action and Version pairs to the body alongside
        // the request fields.
        trait(QueryLiteral("Action", "ModifySnapshotSchedule"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(SCHEDULEDEFINITIONS_DESCRIPTOR)
        field(SCHEDULEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped entirely; otherwise each string element is written in order.
        input.scheduleDefinitions?.let { listField(SCHEDULEDEFINITIONS_DESCRIPTOR) { for(el in it) { serializeString(el) } } }
        input.scheduleIdentifier?.let { field(SCHEDULEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
