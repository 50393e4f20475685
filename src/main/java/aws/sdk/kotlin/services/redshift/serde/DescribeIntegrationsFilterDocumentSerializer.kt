/*
 * Writes one DescribeIntegrationsFilter as a struct into whatever Serializer it is handed,
 * returning nothing. Producing the final bytes is left to the caller, which owns that serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeIntegrationsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Because it writes into a shared serializer, it must be called while the caller's enclosing
 * structure is open.
 */
internal fun serializeDescribeIntegrationsFilterDocument(serializer: Serializer, input: DescribeIntegrationsFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Values"), FormUrlCollectionName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeIntegrationsFilter"))
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written by its value string, not by its Kotlin constant name, and a null
        // name writes no Name key.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.values?.let { values ->
            listField(VALUES_DESCRIPTOR) {
                // Each value is written as a string under the Value item name, numbered in list
                // order. For example, ["a", "b"] becomes Values.Value.1=a and Values.Value.2=b.
                for (el in values) serializeString(el)
            }
        }
    }
}
