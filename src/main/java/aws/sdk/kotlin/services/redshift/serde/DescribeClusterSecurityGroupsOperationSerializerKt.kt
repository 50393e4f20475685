/*
 * Encodes a DescribeClusterSecurityGroupsRequest as awsQuery form-URL bytes. Five member
 * descriptors, three scalar and two lists, are registered on an object descriptor that also
 * carries the Action and Version literals. serializeStruct writes each member the request has set,
 * and toByteArray returns the encoded body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterSecurityGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeClusterSecurityGroupsOperationBody(context: ExecutionContext, input: DescribeClusterSecurityGroupsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val CLUSTERSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterSecurityGroupName"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    // A list descriptor pairs the member name with a per-item name. For example, tagKeys ["env",
    // "team"] becomes TagKeys.TagKey.1=env and TagKeys.TagKey.2=team.
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagKeys"), FormUrlCollectionName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagValues"), FormUrlCollectionName("TagValue"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeClusterSecurityGroupsMessage"))
        trait(QueryLiteral("Action", "DescribeClusterSecurityGroups"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every member is tested for null first, so unset members leave their keys out of the body
        // entirely.
        input.clusterSecurityGroupName?.let { field(CLUSTERSECURITYGROUPNAME_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // A maxRecords of 0 is not null, so it is still sent, as MaxRecords=0.
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        // A null tagKeys writes nothing. Otherwise each element is written as a string in
        // iteration order, and that order fixes its index.
        input.tagKeys?.let {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        // tagValues is written the same way under TagValues.TagValue.N, independently of tagKeys.
        // The serializer does not check that the two lists have matching lengths.
        input.tagValues?.let {
            listField(TAGVALUES_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
    }
    return serializer.toByteArray()
}
