/*
 * Form-encodes a ModifyEndpointAccessRequest. It writes EndpointName and the VpcSecurityGroupIds
 * list, plus the Action and Version literals from the object descriptor.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyEndpointAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyEndpointAccessOperationBody(context: ExecutionContext, input: ModifyEndpointAccessRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ENDPOINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EndpointName"))
    // Entries of this list are named VpcSecurityGroupId, so ["sg-1", "sg-2"] becomes
    // VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-1 and
    // VpcSecurityGroupIds.VpcSecurityGroupId.2=sg-2.
    val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyEndpointAccessMessage"))
        trait(QueryLiteral("Action", "ModifyEndpointAccess"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ENDPOINTNAME_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null endpointName leaves its key out of the body entirely.
        input.endpointName?.let { field(ENDPOINTNAME_DESCRIPTOR, it) }
        // Ids are written in list order. A null list is left out, and an empty one yields no
        // entries.
        input.vpcSecurityGroupIds?.let { ids ->
            listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                for (el in ids) {
                    serializeString(el)
                }
            }
        }
    }
    return serializer.toByteArray()
}
