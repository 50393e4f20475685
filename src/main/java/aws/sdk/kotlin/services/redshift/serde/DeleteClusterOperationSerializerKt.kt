/*
 * Encodes a DeleteClusterRequest as a form-url-encoded body. Four field descriptors, two strings,
 * an integer and a boolean, are registered in an object descriptor that also carries the Action
 * and Version literals. The struct is then opened, each non-null input property is written against
 * its descriptor, and the struct is closed before the bytes are taken.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDeleteClusterOperationBody(context: ExecutionContext, input: DeleteClusterRequest): ByteArray {
    val serializer: Serializer = FormUrlSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val FINALCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("FinalClusterSnapshotIdentifier"))
    val FINALCLUSTERSNAPSHOTRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("FinalClusterSnapshotRetentionPeriod"))
    val SKIPFINALCLUSTERSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("SkipFinalClusterSnapshot"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteClusterMessage"))
        trait(QueryLiteral("Action", "DeleteCluster"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(FINALCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(FINALCLUSTERSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
        field(SKIPFINALCLUSTERSNAPSHOT_DESCRIPTOR)
    }
    // The field writes sit between beginStruct and endStruct, and the bytes are read only after
    // endStruct closes the struct.
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.clusterIdentifier?.let { struct.field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
    input.finalClusterSnapshotIdentifier?.let { struct.field(FINALCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
    // Each property is optional: with only clusterIdentifier set, for example, the body holds the
    // two literals and ClusterIdentifier alone; a retention period of 0 is still written, since
    // only null is skipped.
    input.finalClusterSnapshotRetentionPeriod?.let { struct.field(FINALCLUSTERSNAPSHOTRETENTIONPERIOD_DESCRIPTOR, it) }
    input.skipFinalClusterSnapshot?.let { struct.field(SKIPFINALCLUSTERSNAPSHOT_DESCRIPTOR, it) }
    struct.endStruct()

    return serializer.toByteArray()
}
