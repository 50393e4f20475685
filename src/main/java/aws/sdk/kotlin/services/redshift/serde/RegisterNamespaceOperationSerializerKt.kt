/*
 * Encodes a RegisterNamespaceRequest as an awsQuery form-url body. Field descriptors tie each
 * input member to its form name, the object descriptor carries the Action and Version literals,
 * and a FormUrlSerializer writes the struct before its bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RegisterNamespaceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeRegisterNamespaceOperationBody(context: ExecutionContext, input: RegisterNamespaceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CONSUMERIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ConsumerIdentifiers"))
    val NAMESPACEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("NamespaceIdentifier"))
    // The Action and Version literals are object traits, so they are written with the struct
    // whatever the input holds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RegisterNamespaceInputMessage"))
        trait(QueryLiteral("Action", "RegisterNamespace"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CONSUMERIDENTIFIERS_DESCRIPTOR)
        field(NAMESPACEIDENTIFIER_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are left out of the body; consumer identifiers are written as a list of strings
    // in input order, and the namespace identifier goes to its union serializer.
    if (input.consumerIdentifiers != null) {
        struct.listField(CONSUMERIDENTIFIERS_DESCRIPTOR) {
            for (el in input.consumerIdentifiers) {
                serializeString(el)
            }
        }
    }
    input.namespaceIdentifier?.let { struct.field(NAMESPACEIDENTIFIER_DESCRIPTOR, it, ::serializeNamespaceIdentifierUnionDocument) }
    struct.endStruct()
    return serializer.toByteArray()
}
