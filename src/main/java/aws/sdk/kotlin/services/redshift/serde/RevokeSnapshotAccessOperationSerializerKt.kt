/*
 * Builds the form-url-encoded body for the RevokeSnapshotAccess query call, following the same
 * descriptor-then-write pattern with four string members. The object descriptor names the message
 * and attaches the fixed Action and Version literals. Each member is written only when non-null,
 * and the serializer's bytes are returned. All the descriptors are local to the call.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RevokeSnapshotAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRevokeSnapshotAccessOperationBody(context: ExecutionContext, input: RevokeSnapshotAccessRequest): ByteArray {
    val serializer: Serializer = FormUrlSerializer()
    
    
    val accountWithRestoreAccessDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("AccountWithRestoreAccess")
    )
    val snapshotArnDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("SnapshotArn")
    )
    val snapshotClusterIdentifierDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("SnapshotClusterIdentifier")
    )
    val snapshotIdentifierDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("SnapshotIdentifier")
    )
    // The descriptor must list every field that is written below; the query literals travel with
    // it rather than with the input.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RevokeSnapshotAccessMessage"))
        trait(QueryLiteral("Action", "RevokeSnapshotAccess"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(accountWithRestoreAccessDescriptor)
        field(snapshotArnDescriptor)
        field(snapshotClusterIdentifierDescriptor)
        field(snapshotIdentifierDescriptor)
    }
    
    serializer.serializeStruct(objDescriptor) {
        // Members are written independently; with only snapshotIdentifier set, SnapshotIdentifier
        // is the only one of the four keys that appears.
        input.accountWithRestoreAccess?.let { field(accountWithRestoreAccessDescriptor, it) }
        input.snapshotArn?.let { field(snapshotArnDescriptor, it) }
        input.snapshotClusterIdentifier?.let { field(snapshotClusterIdentifierDescriptor, it) }
        input.snapshotIdentifier?.let { field(snapshotIdentifierDescriptor, it) }
    }
    
    // The encoded form is produced only after all the fields are written.
    return serializer.toByteArray()
}
