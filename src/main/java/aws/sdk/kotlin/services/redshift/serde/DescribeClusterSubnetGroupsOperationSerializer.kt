/*
 * Builds the POST request for DescribeClusterSubnetGroups with a form-urlencoded body. The
 * serializer class sets the method and path, takes the body bytes from the body function, and adds
 * a Content-Type header when needed. The body function declares a form name for each request
 * field. It then writes only the fields that are non-null, under an object descriptor that also
 * carries the Action and Version literals.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterSubnetGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeClusterSubnetGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeClusterSubnetGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeClusterSubnetGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path stays "/" because the operation is named by the Action literal in the body, not
        // by the URL.
        builder.url.path.encoded = "/"
        val payload = serializeDescribeClusterSubnetGroupsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not HttpBody.Empty. Because setMissing is
        // used, a Content-Type that is already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Serializes [input] as an application/x-www-form-urlencoded document
 *
 * @param context an [ExecutionContext] object containing details about the request's execution
 * @param input the type to serialize
 */
internal fun serializeDescribeClusterSubnetGroupsOperationBody(context: ExecutionContext, input: DescribeClusterSubnetGroupsRequest): ByteArray {
    val serializer = `FormUrlSerializer`()
    // The descriptors are rebuilt on every call and live only in this function. Their serial names
    // become the form keys, so a marker of "abc" is sent as Marker=abc.
    val CLUSTERSUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, `FormUrlSerialName`("ClusterSubnetGroupName"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, `FormUrlSerialName`("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, `FormUrlSerialName`("MaxRecords"))
    // A list descriptor pairs the list name with a member name, so tagKeys ["a","b"] is written
    // under keys built from TagKeys, TagKey and each element's position.
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, `FormUrlSerialName`("TagKeys"), `FormUrlCollectionName`("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, `FormUrlSerialName`("TagValues"), `FormUrlCollectionName`("TagValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(`FormUrlSerialName`("DescribeClusterSubnetGroupsMessage"))
        // These literals are part of the object descriptor rather than of the input, so they do
        // not depend on which input fields are set.
        trait(`QueryLiteral`( "Action", "DescribeClusterSubnetGroups"))
        trait(`QueryLiteral`( "Version", "2012-12-01"))
        field(CLUSTERSUBNETGROUPNAME_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is omitted from the body entirely rather than sent with an empty value.
        input.clusterSubnetGroupName?.let { field(CLUSTERSUBNETGROUPNAME_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.tagKeys?.let {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el in it) {
                    // Elements are written in list order, which fixes their positions in the keys.
                    serializeString(el)
                }
            }
        }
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
