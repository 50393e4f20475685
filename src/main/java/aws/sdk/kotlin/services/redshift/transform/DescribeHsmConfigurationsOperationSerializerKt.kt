/*
 * Builds the form-url-encoded request body for a DescribeHsmConfigurations call from a
 * DescribeHsmConfigurationsRequest. Each request member gets a field descriptor naming its key,
 * and an object descriptor groups these fields with fixed Action and Version traits. The
 * serializeStruct block then writes only the members that are set, and the serializer's buffer is
 * returned as bytes.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.DescribeHsmConfigurationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeHsmConfigurationsOperationBody(context: ExecutionContext, input: DescribeHsmConfigurationsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("HsmConfigurationIdentifier"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    // The collection name gives each list element its own member name, so every string in tagKeys
    // is written as a TagKey entry under TagKeys; TagValues follows the same pattern with
    // TagValue.
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagKeys"), FormUrlCollectionName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagValues"), FormUrlCollectionName("TagValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeHsmConfigurationsMessage"))
        // These QueryLiteral traits add constant Action and Version pairs to every body, whatever
        // the input holds.
        trait(QueryLiteral("Action", "DescribeHsmConfigurations"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the body entirely rather than being written as an empty
        // value.
        input.hsmConfigurationIdentifier?.let { field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        // A non-null empty list still enters listField, but the loop serializes no elements for
        // it.
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el in input.tagKeys) {
                    serializeString(el)
                }
            }
        }
        if (input.tagValues != null) {
            listField(TAGVALUES_DESCRIPTOR) {
                for (el in input.tagValues) {
                    serializeString(el)
                }
            }
        }
    }
    return serializer.toByteArray()
}
