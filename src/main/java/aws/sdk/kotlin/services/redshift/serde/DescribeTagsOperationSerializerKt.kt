/*
 * Builds the form-encoded body for DescribeTags from four optional scalar fields and two optional
 * string lists. Each list is written element by element under its own collection name, and the
 * object descriptor supplies the Action and Version literals.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeTagsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeTagsOperationBody(context: ExecutionContext, input: DescribeTagsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceType"))
    // The elements of both lists carry the member names TagKey and TagValue. So tagKeys = ["a",
    // "b"] becomes TagKeys.TagKey.1=a and TagKeys.TagKey.2=b.
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagKeys"), FormUrlCollectionName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagValues"), FormUrlCollectionName("TagValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeTagsMessage"))
        trait(QueryLiteral("Action", "DescribeTags"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each scalar is skipped when null. MaxRecords is written as an integer, the others as
        // strings.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        // A null list writes nothing, while an empty non-null list still enters listField with no
        // elements. Element order is kept.
        input.tagKeys?.let { keys ->
            listField(TAGKEYS_DESCRIPTOR) {
                for (el in keys) serializeString(el)
            }
        }
        input.tagValues?.let { values ->
            listField(TAGVALUES_DESCRIPTOR) {
                // Values go through their own loop, so their numbering follows the order of
                // tagValues alone, apart from tagKeys.
                for (el in values) serializeString(el)
            }
        }
    }
    return serializer.toByteArray()
}
