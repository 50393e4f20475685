/*
 * Builds the form-url-encoded request body for the Redshift RevokeEndpointAccess query call. One
 * field descriptor is declared per request member, and all four are grouped under an object
 * descriptor that carries the fixed Action and Version query literals. Only the non-null members
 * are then written, and the encoded bytes are returned. Every descriptor is local and rebuilt on
 * each call, so calls share no state.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeEndpointAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRevokeEndpointAccessOperationBody(context: ExecutionContext, input: RevokeEndpointAccessRequest): ByteArray {
    val serializer: Serializer = FormUrlSerializer()
    
    
    val accountDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("Account")
    )
    val clusterIdentifierDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("ClusterIdentifier")
    )
    val forceDescriptor = SdkFieldDescriptor(
        SerialKind.Boolean,
        FormUrlSerialName("Force")
    )
    // VpcIds is the only collection member here; FormUrlCollectionName gives the name used for
    // each element entry of the list.
    val vpcIdsDescriptor = SdkFieldDescriptor(
        SerialKind.List,
        FormUrlSerialName("VpcIds"),
        FormUrlCollectionName("VpcIdentifier")
    )
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RevokeEndpointAccessMessage"))
        trait(QueryLiteral("Action", "RevokeEndpointAccess"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(accountDescriptor)
        field(clusterIdentifierDescriptor)
        field(forceDescriptor)
        field(vpcIdsDescriptor)
    }
    
    serializer.serializeStruct(objDescriptor) {
        // A null member is skipped entirely, so an absent value produces no key at all rather than
        // an empty one.
        input.account?.let { field(accountDescriptor, it) }
        input.clusterIdentifier?.let { field(clusterIdentifierDescriptor, it) }
        input.force?.let { field(forceDescriptor, it) }
        // Elements are written as plain strings in list order inside the list field opened with
        // the collection descriptor.
        input.vpcIds?.let { list ->
            listField(vpcIdsDescriptor) {
                list.forEach {
                    serializeString(it)
                }
            }
        }
    }
    
    // The bytes are read only after serializeStruct has closed the structure.
    return serializer.toByteArray()
}
