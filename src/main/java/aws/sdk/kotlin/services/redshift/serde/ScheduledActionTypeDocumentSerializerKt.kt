/*
 * Writes a ScheduledActionType as a form-url struct named ScheduledActionType with up to three
 * nested struct fields, one per cluster action. The field descriptors are built afresh on each
 * call and give each field its serial name. Only members that are not null are written, each
 * through its own nested serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScheduledActionTypeDocument(serializer: Serializer, input: ScheduledActionType) {
    val PAUSECLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("PauseCluster"))
    val RESIZECLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ResizeCluster"))
    val RESUMECLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ResumeCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ScheduledActionType"))
        field(PAUSECLUSTER_DESCRIPTOR)
        field(RESIZECLUSTER_DESCRIPTOR)
        field(RESUMECLUSTER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes nothing, so a ScheduledActionType whose three members are all null
        // produces a struct with no fields.
        input.resizeCluster?.let { field(RESIZECLUSTER_DESCRIPTOR, it, ::serializeResizeClusterMessageDocument) }
        input.pauseCluster?.let { field(PAUSECLUSTER_DESCRIPTOR, it, ::serializePauseClusterMessageDocument) }
        input.resumeCluster?.let { field(RESUMECLUSTER_DESCRIPTOR, it, ::serializeResumeClusterMessageDocument) }
    }
}
