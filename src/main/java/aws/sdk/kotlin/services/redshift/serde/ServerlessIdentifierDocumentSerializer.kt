/*
 * Writes a ServerlessIdentifier as a nested structure through a serializer the caller supplies.
 * Its two fields are the namespace and workgroup identifier strings, each written only when
 * present.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ServerlessIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerlessIdentifierDocument(serializer: Serializer, input: ServerlessIdentifier) {
    // The descriptors are rebuilt on every call; their serial names are the exact parameter names
    // written to the form body.
    val NAMESPACEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NamespaceIdentifier"))
    val WORKGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("WorkgroupIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ServerlessIdentifier"))
        field(NAMESPACEIDENTIFIER_DESCRIPTOR)
        field(WORKGROUPIDENTIFIER_DESCRIPTOR)
    }
    // Each identifier is written only when not null, so a value with both fields null produces a
    // structure with no fields.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.namespaceIdentifier?.let { field(NAMESPACEIDENTIFIER_DESCRIPTOR, it) }
        input.workgroupIdentifier?.let { field(WORKGROUPIDENTIFIER_DESCRIPTOR, it) }
    }
}
