/*
 * Builds the form-url-encoded request body for the Redshift CreateSnapshotCopyGrant call. Field
 * descriptors name each request member, and an object descriptor groups them and adds fixed Action
 * and Version pairs. serializeStruct then writes only the members that are non-null and returns
 * the encoded bytes.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.CreateSnapshotCopyGrantRequest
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

internal fun serializeCreateSnapshotCopyGrantOperationBody(context: ExecutionContext, input: CreateSnapshotCopyGrantRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
    val SNAPSHOTCOPYGRANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotCopyGrantName"))
    // Tags is a list, and the FormUrlCollectionName makes each element appear under the name Tag
    // inside Tags.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val CREATE_SNAPSHOT_COPY_GRANT_OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.trait(FormUrlSerialName("CreateSnapshotCopyGrantMessage"))
        // These QueryLiteral traits put the same Action and Version pairs in every body, whatever
        // the input holds.
        builder.trait(QueryLiteral("Action", "CreateSnapshotCopyGrant"))
        builder.trait(QueryLiteral("Version", "2012-12-01"))
        builder.field(KMSKEYID_DESCRIPTOR)
        builder.field(SNAPSHOTCOPYGRANTNAME_DESCRIPTOR)
        builder.field(TAGS_DESCRIPTOR)
        builder.build()
    }

    serializer.serializeStruct(CREATE_SNAPSHOT_COPY_GRANT_OBJ_DESCRIPTOR) {
        // A null member is skipped, not written, so an unset kmsKeyId leaves no KmsKeyId key in
        // the body.
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.snapshotCopyGrantName?.let { field(SNAPSHOTCOPYGRANTNAME_DESCRIPTOR, it) }
        // A null tag list writes nothing, while an empty one still opens the Tags list; each
        // element is encoded by serializeTagDocument through asSdkSerializable.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
