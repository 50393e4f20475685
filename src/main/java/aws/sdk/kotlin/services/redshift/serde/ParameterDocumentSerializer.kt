/*
 * Writes one Parameter struct into a serializer supplied by the caller, so it can sit nested
 * inside a larger request body. A descriptor is made per member on each call and registered under
 * the Parameter name. serializeStruct then writes each non-null member against its descriptor, and
 * since nothing is returned, the output lands in the caller's serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Parameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParameterDocument(serializer: Serializer, input: Parameter) {
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AllowedValues"))
    // ApplyType is the only Enum kind; its value is written as the enum's string form below.
    val APPLYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ApplyType"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DataType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MinimumEngineVersion"))
    // The wire name is IsModifiable, while the model property it comes from is modifiable.
    val ISMODIFIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("IsModifiable"))
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterName"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterValue"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("Parameter"))
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(APPLYTYPE_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MINIMUMENGINEVERSION_DESCRIPTOR)
        field(ISMODIFIABLE_DESCRIPTOR)
        field(PARAMETERNAME_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    // Members are written in the same order they were registered, and null members are skipped
    // entirely.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allowedValues?.let { field(ALLOWEDVALUES_DESCRIPTOR, it) }
        // The enum's value string is written rather than the enum object.
        input.applyType?.let { field(APPLYTYPE_DESCRIPTOR, it.value) }
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.minimumEngineVersion?.let { field(MINIMUMENGINEVERSION_DESCRIPTOR, it) }
        // A Boolean false is still written, because only null is skipped.
        input.modifiable?.let { field(ISMODIFIABLE_DESCRIPTOR, it) }
        input.parameterName?.let { field(PARAMETERNAME_DESCRIPTOR, it) }
        input.parameterValue?.let { field(PARAMETERVALUE_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
    }
}
