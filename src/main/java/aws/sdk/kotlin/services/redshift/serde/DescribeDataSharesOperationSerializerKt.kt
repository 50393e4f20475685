/*
 * Encodes a DescribeDataSharesRequest as a form-url body. Field descriptors name each parameter,
 * and the object descriptor adds the fixed Action and Version literals. Only non-null request
 * fields are written between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeDataSharesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
internal fun serializeDescribeDataSharesOperationBody(context: ExecutionContext, input: DescribeDataSharesRequest): ByteArray {
    val serializer = FormUrlSerializer()
        val DATASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DataShareArn"))
        val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
        val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
        // The QueryLiteral traits supply constant Action and Version pairs that identify the call,
        // whatever the input holds.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("DescribeDataSharesMessage"))
            trait(QueryLiteral("Action", "DescribeDataShares"))
            trait(QueryLiteral("Version", "2012-12-01"))
            field(DATASHAREARN_DESCRIPTOR)
            field(MARKER_DESCRIPTOR)
            field(MAXRECORDS_DESCRIPTOR)
        }
        val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
            // Each field is written only when set. For example, a request with only maxRecords =
            // 20 writes MaxRecords but neither DataShareArn nor Marker.
            input.dataShareArn?.let { struct.field(DATASHAREARN_DESCRIPTOR, it) }
            input.marker?.let { struct.field(MARKER_DESCRIPTOR, it) }
            input.maxRecords?.let { struct.field(MAXRECORDS_DESCRIPTOR, it) }
        // endStruct must follow every field write before toByteArray reads the finished body.
        struct.endStruct()
    return serializer.toByteArray()
}
