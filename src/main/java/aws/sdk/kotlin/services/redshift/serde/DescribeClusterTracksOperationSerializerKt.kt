/*
 * Encodes a DescribeClusterTracksRequest as an awsQuery form body. Each call builds its field
 * descriptors, declares the Action and Version literals on the object descriptor, then writes only
 * the request fields that are set.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterTracksRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeClusterTracksOperationBody(context: ExecutionContext, input: DescribeClusterTracksRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val MAINTENANCETRACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MaintenanceTrackName"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    // The QueryLiteral traits put the fixed Action and Version pairs into every body, whether or
    // not any field is set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeClusterTracksMessage"))
        trait(QueryLiteral("Action", "DescribeClusterTracks"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(MAINTENANCETRACKNAME_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely; for example, a request with only maxRecords = 20 adds
        // just MaxRecords=20 next to the literals.
        input.maintenanceTrackName?.let { field(MAINTENANCETRACKNAME_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
