/*
 * Encodes a DescribeNodeConfigurationOptionsRequest as awsQuery form-URL bytes. Eight member
 * descriptors are registered alongside the Action and Version literals. Scalars are written
 * directly and the enum by its value. Each filter is handed to
 * serializeNodeConfigurationOptionsFilterDocument, which writes its own nested struct inside the
 * list. Members left null produce no pairs.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeNodeConfigurationOptionsRequest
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

internal fun serializeDescribeNodeConfigurationOptionsOperationBody(context: ExecutionContext, input: DescribeNodeConfigurationOptionsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // ActionType is declared as an Enum kind and is given the enum's value string, not the Kotlin
    // constant name.
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ActionType"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    // The filters go as Filter.NodeConfigurationOptionsFilter.N, not under the member name Filters.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filter"), FormUrlCollectionName("NodeConfigurationOptionsFilter"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val OWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OwnerAccount"))
    val SNAPSHOTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotArn"))
    val SNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeNodeConfigurationOptionsMessage"))
        trait(QueryLiteral("Action", "DescribeNodeConfigurationOptions"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ACTIONTYPE_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(OWNERACCOUNT_DESCRIPTOR)
        field(SNAPSHOTARN_DESCRIPTOR)
        field(SNAPSHOTIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null actionType writes no ActionType key.
        input.actionType?.let { field(ACTIONTYPE_DESCRIPTOR, it.value) }
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        // A null filter list writes nothing; otherwise the list order fixes each filter's index.
        input.filters?.let { filters ->
            listField(FILTERS_DESCRIPTOR) {
                for (el in filters) {
                    // asSdkSerializable pairs each filter with
                    // serializeNodeConfigurationOptionsFilterDocument, so the nested keys come
                    // from that function. Two filters become items 1 and 2 under
                    // Filter.NodeConfigurationOptionsFilter.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeNodeConfigurationOptionsFilterDocument))
                }
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        // OwnerAccount, SnapshotArn and SnapshotIdentifier are each written on their own. The
        // serializer does not check that they agree or that only one is set.
        input.ownerAccount?.let { field(OWNERACCOUNT_DESCRIPTOR, it) }
        input.snapshotArn?.let { field(SNAPSHOTARN_DESCRIPTOR, it) }
        input.snapshotIdentifier?.let { field(SNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
    }
    // With only clusterIdentifier "c1" and maxRecords 100 set, the returned bytes hold Action,
    // Version, ClusterIdentifier=c1 and MaxRecords=100.
    return serializer.toByteArray()
}
