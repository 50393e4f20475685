/*
 * Encodes a DescribeDefaultClusterParametersRequest as awsQuery form-URL bytes. Three descriptors,
 * Marker, MaxRecords and ParameterGroupFamily, are registered with the Action and Version
 * literals. serializeStruct then writes each member whose value is not null.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeDefaultClusterParametersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeDefaultClusterParametersOperationBody(context: ExecutionContext, input: DescribeDefaultClusterParametersRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    // ParameterGroupFamily is declared as a plain string and is not checked against any list of
    // values before sending.
    val PARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ParameterGroupFamily"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeDefaultClusterParametersMessage"))
        trait(QueryLiteral("Action", "DescribeDefaultClusterParameters"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(PARAMETERGROUPFAMILY_DESCRIPTOR)
    }

    // With parameterGroupFamily "fam-a" and maxRecords 50 set, the body carries
    // ParameterGroupFamily=fam-a and MaxRecords=50 beside the two literals, and no Marker key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        // A null family simply drops the pair; the serializer itself does not require it.
        input.parameterGroupFamily?.let { field(PARAMETERGROUPFAMILY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
