/*
 * Writes one NamespaceIdentifierUnion value as a form-url struct, emitting only the member its
 * variant carries and handing that member's contents to the matching identifier serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.NamespaceIdentifierUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNamespaceIdentifierUnionDocument(serializer: Serializer, input: NamespaceIdentifierUnion) {
    val PROVISIONEDIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ProvisionedIdentifier"))
    val SERVERLESSIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ServerlessIdentifier"))
    // The object descriptor names the struct and registers both member descriptors, so either
    // variant can be written under it even though each call writes just one.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("NamespaceIdentifierUnion"))
        field(PROVISIONEDIDENTIFIER_DESCRIPTOR)
        field(SERVERLESSIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one branch runs per value; SdkUnknown holds no known member, so it cannot be
        // written and raises SerializationException.
        when (input) {
            is NamespaceIdentifierUnion.ServerlessIdentifier -> field(SERVERLESSIDENTIFIER_DESCRIPTOR, input.value, ::serializeServerlessIdentifierDocument)
            is NamespaceIdentifierUnion.ProvisionedIdentifier -> field(PROVISIONEDIDENTIFIER_DESCRIPTOR, input.value, ::serializeProvisionedIdentifierDocument)
            is NamespaceIdentifierUnion.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
