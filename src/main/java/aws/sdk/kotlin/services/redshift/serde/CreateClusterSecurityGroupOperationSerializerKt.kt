/*
 * Encodes a CreateClusterSecurityGroupRequest as a form-URL body. Descriptors name each field and
 * the struct, and the Action and Version traits add fixed query literals. serializeStruct writes
 * only the fields that are set, and then the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CreateClusterSecurityGroupRequest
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

internal fun serializeCreateClusterSecurityGroupOperationBody(context: ExecutionContext, input: CreateClusterSecurityGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CLUSTERSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterSecurityGroupName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    // Tags is a list whose entries use the member name Tag.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateClusterSecurityGroupMessage"))
        trait(QueryLiteral("Action", "CreateClusterSecurityGroup"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out, so a request with a name but no description or tags writes
        // only ClusterSecurityGroupName besides the literals.
        input.clusterSecurityGroupName?.let { field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.tags?.let { tags ->
            listField(TAGS_DESCRIPTOR) {
                for (el in tags) {
                    // Each tag is written through serializeTagDocument in list order. An empty
                    // list that is not null still calls listField, with no entries.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
