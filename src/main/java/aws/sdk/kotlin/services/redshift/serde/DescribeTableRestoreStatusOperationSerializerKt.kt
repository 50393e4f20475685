/*
 * Encodes a DescribeTableRestoreStatusRequest as a form-URL body. Four field descriptors name the
 * request's properties, and the object descriptor adds the fixed Action and Version pairs. The
 * serializer writes only the properties that are non-null and then returns the bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeTableRestoreStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDescribeTableRestoreStatusOperationBody(context: ExecutionContext, input: DescribeTableRestoreStatusRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val TABLERESTOREREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TableRestoreRequestId"))

    // The QueryLiteral traits supply the Action and Version pairs that the body carries alongside
    // the request fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeTableRestoreStatusMessage"))
        trait(QueryLiteral("Action", "DescribeTableRestoreStatus"))
        trait(QueryLiteral("Version", "2012-12-01"))

        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(TABLERESTOREREQUESTID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each property is written only when non-null. For example, clusterIdentifier "c1" with
        // maxRecords 20 and the rest null yields ClusterIdentifier=c1 and MaxRecords=20 in the
        // body, with no Marker or TableRestoreRequestId keys.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.tableRestoreRequestId?.let { field(TABLERESTOREREQUESTID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
