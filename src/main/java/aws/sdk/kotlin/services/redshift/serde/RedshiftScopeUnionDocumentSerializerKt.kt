/*
 * Writes a RedshiftScopeUnion as a form-url struct named RedshiftScopeUnion. The struct's single
 * field, Connect, is written by serializeConnectDocument. The two descriptors are built once and
 * reused on every call, and they bind the union and its field to their serial names.
 */
@file:JvmName("RedshiftScopeUnionDocumentSerializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftScopeUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

private val CONNECT_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    FormUrlSerialName("Connect"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("RedshiftScopeUnion"))

    field(CONNECT_DESCRIPTOR)
}

internal fun serializeRedshiftScopeUnionDocument(serializer: Serializer, input: RedshiftScopeUnion) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Only the Connect variant produces output. SdkUnknown throws SerializationException after
    // beginStruct, so endStruct is never reached for it.
    when (input) {
        is RedshiftScopeUnion.Connect -> objStruct.field(CONNECT_DESCRIPTOR, input.value, ::serializeConnectDocument)
        is RedshiftScopeUnion.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    objStruct.endStruct()
}
