/*
 * Encodes a DescribeClusterVersionsRequest as awsQuery form-URL bytes. Descriptors for two string
 * members and the Marker and MaxRecords pair are registered with the fixed Action and Version
 * literals. serializeStruct writes only the members that are non-null, and the bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeClusterVersionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeClusterVersionsOperationBody(context: ExecutionContext, input: DescribeClusterVersionsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The form keys come from these serial names, so renaming the Kotlin property would not change
    // what is sent.
    val CLUSTERPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterParameterGroupFamily"))
    val CLUSTERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterVersion"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeClusterVersionsMessage"))
        trait(QueryLiteral("Action", "DescribeClusterVersions"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(CLUSTERVERSION_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }

    // With only clusterVersion "1.0" set, the body holds Action, Version and ClusterVersion=1.0.
    // The other three members are left out because their let blocks never run.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterParameterGroupFamily?.let { field(CLUSTERPARAMETERGROUPFAMILY_DESCRIPTOR, it) }
        input.clusterVersion?.let { field(CLUSTERVERSION_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // maxRecords goes through the same null test as the strings. A value of 0 is still sent as
        // MaxRecords=0, and no range is checked here.
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
