/*
 * Encodes a DescribeOrderableClusterOptionsRequest as an awsQuery form body. Field descriptors
 * name each form key, and the object descriptor lists those keys along with the fixed Action and
 * Version literals. serializeStruct then writes the fields that are set, and the serializer's
 * bytes are returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeOrderableClusterOptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeOrderableClusterOptionsOperationBody(context: ExecutionContext, input: DescribeOrderableClusterOptionsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val CLUSTERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterVersion"))

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))

    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))

    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeType"))

    // The QueryLiteral traits put the Action and Version pairs into every body, even when no
    // request field is set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeOrderableClusterOptionsMessage"))
        trait(QueryLiteral("Action", "DescribeOrderableClusterOptions"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERVERSION_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
    }

    // Null fields are skipped rather than written empty. For example, a request with only
    // maxRecords = 20 gives a body with the Action and Version pairs plus MaxRecords=20, and no
    // ClusterVersion, Marker or NodeType keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterVersion?.let { field(CLUSTERVERSION_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.nodeType?.let { field(NODETYPE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
