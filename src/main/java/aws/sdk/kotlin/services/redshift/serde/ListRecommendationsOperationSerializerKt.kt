/*
 * Encodes a ListRecommendationsRequest as a form-url body for the awsQuery protocol. Field
 * descriptors give each member its wire name and kind. The object descriptor adds the fixed Action
 * and Version pairs, and serializeStruct writes only the members that are set.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ListRecommendationsRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
internal fun serializeListRecommendationsOperationBody(context: ExecutionContext, input: ListRecommendationsRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val NAMESPACEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NamespaceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListRecommendationsMessage"))
        // Both QueryLiterals are written on every request, so the body names the action and API
        // version even when no field is set.
        trait(QueryLiteral("Action", "ListRecommendations"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(NAMESPACEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped instead of being sent empty. For example, a request with only
        // maxRecords = 20 encodes just the two literals and MaxRecords=20.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.namespaceArn?.let { field(NAMESPACEARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
