/*
 * Writes a LakeFormationScopeUnion as a form-url struct whose one field holds the chosen variant.
 * The LakeFormationQuery variant's value is written as a nested struct through
 * serializeLakeFormationQueryDocument.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LakeFormationScopeUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializeLakeFormationScopeUnionDocument(serializer: Serializer, input: LakeFormationScopeUnion) {
    val LAKEFORMATIONQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("LakeFormationQuery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("LakeFormationScopeUnion"))
        field(LAKEFORMATIONQUERY_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // SdkUnknown has no known variant to write, so it throws after beginStruct has already run,
    // and endStruct is never reached.
    when (input) {
        is LakeFormationScopeUnion.LakeFormationQuery -> struct.field(LAKEFORMATIONQUERY_DESCRIPTOR, input.value, ::serializeLakeFormationQueryDocument)
        is LakeFormationScopeUnion.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    struct.endStruct()
}
