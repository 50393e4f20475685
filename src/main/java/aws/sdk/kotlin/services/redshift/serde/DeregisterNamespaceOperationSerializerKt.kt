/*
 * Encodes a DeregisterNamespaceRequest as an awsQuery form body. Field descriptors are built on
 * each call, and the object descriptor adds the fixed Action and Version literals. Each non-null
 * input field is written: consumer identifiers as a list of strings, and the namespace identifier
 * through its union serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeregisterNamespaceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeregisterNamespaceOperationBody(context: ExecutionContext, input: DeregisterNamespaceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // These descriptor names become the form keys, so renaming them changes the request sent on
    // the wire.
    val ConsumerIdentifiersDesc = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ConsumerIdentifiers"))
    val NamespaceIdentifierDesc = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("NamespaceIdentifier"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeregisterNamespaceInputMessage"))
        trait(QueryLiteral("Action", "DeregisterNamespace"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ConsumerIdentifiersDesc)
        field(NamespaceIdentifierDesc)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null list is left out entirely rather than written as an empty list.
        input.consumerIdentifiers?.let {
            listField(ConsumerIdentifiersDesc) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.namespaceIdentifier?.let {
            // The union value is written by serializeNamespaceIdentifierUnionDocument under the
            // NamespaceIdentifier key.
            field(NamespaceIdentifierDesc, it, ::serializeNamespaceIdentifierUnionDocument)
        }
    }
    return serializer.toByteArray()
}
