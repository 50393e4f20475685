/*
 * Encodes a DescribeClusterParameters request as query-style form bytes for the request body.
 * Field descriptors tie each member to its form key, and the object descriptor adds the fixed
 * Action and Version literals. serializeStruct then writes whichever of the four members are set,
 * and the bytes go back to the operation serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterParametersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeClusterParametersOperationBody(context: ExecutionContext, input: DescribeClusterParametersRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // These descriptors are rebuilt on every call, and each pairs a value kind with the form key
    // the member is written under.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterGroupName"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeClusterParametersMessage"))
        // The QueryLiteral traits make the struct write these Action and Version pairs with every
        // request, even when no member is set.
        trait(QueryLiteral("Action", "DescribeClusterParameters"))
        trait(QueryLiteral("Version", "2012-12-01"))

        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so an unset member adds no key. For example, a request with
        // only parameterGroupName set yields just the literals plus ParameterGroupName.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
