/*
 * Encodes a DescribeClusterParameterGroupsRequest as an awsQuery form body. Field descriptors map
 * each request property to its form key. The object descriptor adds the fixed Action and Version
 * literals, which come from its traits and not from the input. FormUrlSerializer collects the
 * written fields and returns them as bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParameterGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeClusterParameterGroupsOperationBody(context: ExecutionContext, input: DescribeClusterParameterGroupsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    // These descriptors are local values that are built again on every call, not shared state.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterGroupName"))
    // The collection name sets the member name for each element, so tagKeys ["a", "b"] is written
    // as separate TagKeys.TagKey entries and not as one value.
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagKeys"), FormUrlCollectionName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagValues"), FormUrlCollectionName("TagValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeClusterParameterGroupsMessage"))
        trait(QueryLiteral("Action", "DescribeClusterParameterGroups"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes nothing, so the service sees that parameter as absent. Only null
        // is skipped, so a maxRecords of 0 is still sent.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.tagKeys?.let {
    listField(TAGKEYS_DESCRIPTOR) {
        for(el in it) {
            serializeString(el)
        }
    }
}
        input.tagValues?.let {
    listField(TAGVALUES_DESCRIPTOR) {
        for(el in it) {
            serializeString(el)
        }
    }
}
    }

    // DescribeClusterParameterGroupsOperationSerializer wraps these bytes as the HTTP body.
    return serializer.toByteArray()
}
