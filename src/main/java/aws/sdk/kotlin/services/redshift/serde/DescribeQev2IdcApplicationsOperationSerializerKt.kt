/*
 * Encodes a DescribeQev2IdcApplications request as form-url bytes. Three field descriptors, two
 * strings and one integer, are registered on an object descriptor with fixed Action and Version
 * literals. Each non-null input property is then written.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeQev2IdcApplicationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeQev2IdcApplicationsOperationBody(context: ExecutionContext, input: DescribeQev2IdcApplicationsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val QEV2IDCAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Qev2IdcApplicationArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeQev2IdcApplicationsMessage"))
        trait(QueryLiteral("Action", "DescribeQev2IdcApplications"))
        trait(QueryLiteral("Version", "2012-12-01"))
        
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(QEV2IDCAPPLICATIONARN_DESCRIPTOR)
    }

    // Properties are written in the order marker, maxRecords, qev2IdcApplicationArn. A null
    // property is left out, so a request with none set sends only the literals. MaxRecords uses
    // the Integer kind to match its numeric property.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.qev2IdcApplicationArn?.let { field(QEV2IDCAPPLICATIONARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
