/*
 * Encodes a ModifyClusterDbRevisionRequest as awsQuery form data: ClusterIdentifier and
 * RevisionTarget keys plus the fixed Action and Version literals, with unset properties left out.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyClusterDbRevisionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyClusterDbRevisionOperationBody(context: ExecutionContext, input: ModifyClusterDbRevisionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val REVISIONTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RevisionTarget"))

    // The object descriptor ties the two field descriptors to the message name and carries the
    // Action and Version literals that are added for every request of this operation.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyClusterDbRevisionMessage"))
        trait(QueryLiteral("Action", "ModifyClusterDbRevision"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(REVISIONTARGET_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null; for example, a request with only
        // clusterIdentifier set produces no RevisionTarget key.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.revisionTarget?.let { field(REVISIONTARGET_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
