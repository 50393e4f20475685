/*
 * Builds the form-encoded body for EnableSnapshotCopy. One FormUrlSerializer writes five optional
 * request fields from their field descriptors, plus the Action and Version literals from the
 * object descriptor, and returns the result as bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EnableSnapshotCopyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnableSnapshotCopyOperationBody(context: ExecutionContext, input: EnableSnapshotCopyRequest): ByteArray {
    // A new serializer per call keeps the bytes of separate requests apart.
    val serializer = FormUrlSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val DESTINATIONREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DestinationRegion"))
    // Both retention periods are integer fields, separate from each other, and each is sent only
    // when set.
    val MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ManualSnapshotRetentionPeriod"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("RetentionPeriod"))
    val SNAPSHOTCOPYGRANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotCopyGrantName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("EnableSnapshotCopyMessage"))
        trait(QueryLiteral("Action", "EnableSnapshotCopy"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DESTINATIONREGION_DESCRIPTOR)
        field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
        field(SNAPSHOTCOPYGRANTNAME_DESCRIPTOR)
    }
    // Each property is checked for null on its own, so any subset can be sent. For example,
    // clusterIdentifier = "c1" with retentionPeriod = 7 gives ClusterIdentifier=c1 and
    // RetentionPeriod=7 beside the literals.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.destinationRegion?.let { field(DESTINATIONREGION_DESCRIPTOR, it) }
        input.manualSnapshotRetentionPeriod?.let { field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR, it) }
        input.retentionPeriod?.let { field(RETENTIONPERIOD_DESCRIPTOR, it) }
        input.snapshotCopyGrantName?.let { field(SNAPSHOTCOPYGRANTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
