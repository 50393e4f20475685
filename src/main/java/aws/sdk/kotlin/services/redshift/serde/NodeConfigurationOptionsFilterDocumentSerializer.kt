/*
 * Writes a NodeConfigurationOptionsFilter as a struct into a Serializer supplied by the caller.
 * The caller owns the output, and nothing is returned. Only non-null properties are written: the
 * two enums by their wire value, and the string list element by element.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.NodeConfigurationOptionsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeConfigurationOptionsFilterDocument(serializer: Serializer, input: NodeConfigurationOptionsFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Name"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Operator"))
    // The list is keyed as Value, and FormUrlCollectionName gives item as the member name for each
    // element.
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Value"), FormUrlCollectionName("item"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("NodeConfigurationOptionsFilter"))
        field(NAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its wire string from value.
        input.name?.also { field(NAME_DESCRIPTOR, it.value) }
        input.operator?.also { field(OPERATOR_DESCRIPTOR, it.value) }
        // A null list is omitted. A non-null empty list still opens listField, just with no
        // elements written.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for(el in input.values) {
                    serializeString(el)
                }
            }
        }
    }
}
