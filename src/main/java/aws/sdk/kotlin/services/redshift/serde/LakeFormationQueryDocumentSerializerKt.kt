/*
 * Writes a LakeFormationQuery as a form-url struct named LakeFormationQuery, whose single field is
 * Authorization.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LakeFormationQuery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializeLakeFormationQueryDocument(serializer: Serializer, input: LakeFormationQuery) {
    // The descriptors are built anew on every call and are used both for the object descriptor and
    // for the field write.
    val AUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("Authorization")
)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("LakeFormationQuery"))
        field(AUTHORIZATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null authorization writes nothing, so the struct can be emitted with no fields;
            // otherwise the enum's value string is written.
            input.authorization?.let { field(AUTHORIZATION_DESCRIPTOR, it.value) }
        }
        .endStruct()
}
