/*
 * Writes a SnapshotSortingEntity as a form-URL-encoded structure with two optional enum fields,
 * Attribute and SortOrder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotSortingEntity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializeSnapshotSortingEntityDocument(serializer: Serializer, input: SnapshotSortingEntity) {
    // The descriptors are rebuilt on every call. Each pairs the enum kind with the form key it is
    // written under.
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Attribute"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("SortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("SnapshotSortingEntity"))
        field(ATTRIBUTE_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }

    // Null fields are skipped, so with attribute unset and sortOrder set only SortOrder is
    // written. Each enum is written as its value string.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.attribute?.also { field(ATTRIBUTE_DESCRIPTOR, it.value) }
        input.sortOrder?.also { field(SORTORDER_DESCRIPTOR, it.value) }
    }.endStruct()
}
