/*
 * Writes a ScheduledActionFilter as a form-url structure. The descriptors are created on each call
 * and registered on the object descriptor before serializeStruct uses them. Fields that are null
 * are left out of the output.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScheduledActionFilterDocument(serializer: Serializer, input: ScheduledActionFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Name"))
    // FormUrlCollectionName("item") gives the name used for each element of the Values list.
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Values"), FormUrlCollectionName("item"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ScheduledActionFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is written as its enum's value string, and only when it is set.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // A null Values list writes nothing. An empty list still opens a list field with no
        // elements.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el in input.values) {
                    serializeString(el)
                }
            }
        }
    }
}
