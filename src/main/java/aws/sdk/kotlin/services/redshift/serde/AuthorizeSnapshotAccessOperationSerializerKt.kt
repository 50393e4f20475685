/*
 * Encodes an AuthorizeSnapshotAccess request as a form-url body. Field descriptors name each
 * parameter, and an object descriptor adds the fixed Action and Version literals. Only the
 * request's non-null properties are written.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizeSnapshotAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthorizeSnapshotAccessOperationBody(context: ExecutionContext, input: AuthorizeSnapshotAccessRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // These descriptors are locals, rebuilt on every call, and each maps one request property to
    // its form parameter name.
    val ACCOUNTWITHRESTOREACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccountWithRestoreAccess"))
    val SNAPSHOTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotArn"))
    val SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotClusterIdentifier"))
    val SNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AuthorizeSnapshotAccessMessage"))
        // These literal traits carry the operation's action name and API version, fixed for this
        // operation and independent of the input.
        trait(QueryLiteral("Action", "AuthorizeSnapshotAccess"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ACCOUNTWITHRESTOREACCESS_DESCRIPTOR)
        field(SNAPSHOTARN_DESCRIPTOR)
        field(SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR)
        field(SNAPSHOTIDENTIFIER_DESCRIPTOR)
    }

    // Null properties are skipped. For example, a request with only snapshotIdentifier set writes
    // only that one field parameter.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountWithRestoreAccess?.let { field(ACCOUNTWITHRESTOREACCESS_DESCRIPTOR, it) }
        input.snapshotArn?.let { field(SNAPSHOTARN_DESCRIPTOR, it) }
        input.snapshotClusterIdentifier?.let { field(SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.snapshotIdentifier?.let { field(SNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has finished writing every field.
    return serializer.toByteArray()
}
