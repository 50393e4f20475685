/*
 * Encodes a CreateClusterParameterGroupRequest as an awsQuery form body. Field descriptors map
 * each request property to its form key. The object descriptor adds the fixed Action and Version
 * pairs, so they are written on every call. Null properties are left out entirely rather than sent
 * empty. Tags are written as a list whose elements are each encoded by serializeTagDocument.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CreateClusterParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateClusterParameterGroupOperationBody(context: ExecutionContext, input: CreateClusterParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are local values, so they are rebuilt on every call, and the same instances
    // are then handed to the object descriptor and to each field call.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val PARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterGroupFamily"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterGroupName"))
    // FormUrlCollectionName supplies the member name, Tag, used for each entry written under the
    // Tags key.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateClusterParameterGroupMessage"))
        trait(QueryLiteral("Action", "CreateClusterParameterGroup"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(DESCRIPTION_DESCRIPTOR)
        field(PARAMETERGROUPFAMILY_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.parameterGroupFamily?.let { field(PARAMETERGROUPFAMILY_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        // Only a null tags list is skipped; an empty but non-null list still enters listField.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
    }
    // These bytes become the request body through HttpBody.fromBytes in the operation serializer.
    return serializer.toByteArray()
}
