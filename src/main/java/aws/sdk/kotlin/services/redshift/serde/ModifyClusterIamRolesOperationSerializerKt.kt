/*
 * Form-encodes a ModifyClusterIamRolesRequest. The two list fields, AddIamRoles and
 * RemoveIamRoles, name their entries IamRoleArn, while ClusterIdentifier and DefaultIamRoleArn are
 * single strings. Each field is written only when it is non-null.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyClusterIamRolesOperationBody(context: ExecutionContext, input: ModifyClusterIamRolesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // In the awsQuery list encoding, addIamRoles = ["r1", "r2"] becomes
    // AddIamRoles.IamRoleArn.1=r1 and AddIamRoles.IamRoleArn.2=r2, numbered from 1 in list order.
    val ADDIAMROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AddIamRoles"), FormUrlCollectionName("IamRoleArn"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val DEFAULTIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DefaultIamRoleArn"))
    val REMOVEIAMROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("RemoveIamRoles"), FormUrlCollectionName("IamRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyClusterIamRolesMessage"))
        trait(QueryLiteral("Action", "ModifyClusterIamRoles"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ADDIAMROLES_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DEFAULTIAMROLEARN_DESCRIPTOR)
        field(REMOVEIAMROLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes nothing. An empty list still opens a list field with no entries, and
        // duplicate ARNs are written as given.
        input.addIamRoles?.let { roles ->
            listField(ADDIAMROLES_DESCRIPTOR) {
                for (el in roles) {
                    serializeString(el)
                }
            }
        }
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.defaultIamRoleArn?.let { field(DEFAULTIAMROLEARN_DESCRIPTOR, it) }
        // Uses the same encoding as addIamRoles, under the RemoveIamRoles key.
        input.removeIamRoles?.let { roles ->
            listField(REMOVEIAMROLES_DESCRIPTOR) {
                for (el in roles) {
                    serializeString(el)
                }
            }
        }
    }
    return serializer.toByteArray()
}
