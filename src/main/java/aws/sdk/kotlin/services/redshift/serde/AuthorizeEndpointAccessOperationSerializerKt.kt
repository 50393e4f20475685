/*
 * Encodes an AuthorizeEndpointAccessRequest as an awsQuery form body. Field descriptors are
 * created on each call and registered on an object descriptor that also carries the Action and
 * Version literals. The struct serializer then writes each non-null request member under its
 * descriptor, and the accumulated bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeEndpointAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthorizeEndpointAccessOperationBody(context: ExecutionContext, input: AuthorizeEndpointAccessRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Account"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    // VpcIds is a list whose elements are written under the member name VpcIdentifier within
    // VpcIds, one entry per string in input order.
    val VPCIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcIds"), FormUrlCollectionName("VpcIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AuthorizeEndpointAccessMessage"))
        // These literals belong to the object descriptor itself, so they are emitted even when
        // every request member is null.
        trait(QueryLiteral("Action", "AuthorizeEndpointAccess"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ACCOUNT_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(VPCIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null member is skipped entirely rather than sent as an empty value.
        input.account?.let { field(ACCOUNT_DESCRIPTOR, it) }
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.vpcIds?.let { listField(VPCIDS_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
    }
    // The result goes straight into HttpBody.fromBytes in the operation serializer.
    return serializer.toByteArray()
}
