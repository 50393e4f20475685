/*
 * Builds the form-encoded body for EnableLogging from five optional request fields, including an
 * enum and a string list. The object descriptor supplies the Action and Version literals.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EnableLoggingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnableLoggingOperationBody(context: ExecutionContext, input: EnableLoggingRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("BucketName"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val LOGDESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("LogDestinationType"))
    // LogExports is a list descriptor with no collection name, unlike TagKeys and TagValues in
    // DescribeTags, so its elements take the serializer's default member name.
    val LOGEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("LogExports"))
    val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("S3KeyPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("EnableLoggingMessage"))
        trait(QueryLiteral("Action", "EnableLogging"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(BUCKETNAME_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(LOGDESTINATIONTYPE_DESCRIPTOR)
        field(LOGEXPORTS_DESCRIPTOR)
        field(S3KEYPREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        // The enum contributes its value string rather than the enum object itself.
        input.logDestinationType?.let { field(LOGDESTINATIONTYPE_DESCRIPTOR, it.value) }
        // A null list is omitted. Otherwise each element is written as a string in list order, so
        // two exports give two numbered entries under LogExports.
        input.logExports?.let { exports ->
            listField(LOGEXPORTS_DESCRIPTOR) {
                for (el in exports) {
                    serializeString(el)
                }
            }
        }
        input.s3KeyPrefix?.let { field(S3KEYPREFIX_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
