/*
 * Encodes a DescribeLoggingStatusRequest as a form-urlencoded body. A descriptor for the object
 * carries fixed Action and Version pairs alongside the single ClusterIdentifier field, and the
 * serializer writes the struct before returning its bytes.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeLoggingStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeLoggingStatusOperationBody(context: ExecutionContext, input: DescribeLoggingStatusRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // The descriptors are rebuilt on every call and are used only within this function.
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeLoggingStatusMessage"))
        // These literals come from the descriptor rather than from the input, so they are present
        // even when no field is set.
        trait(QueryLiteral("Action", "DescribeLoggingStatus"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clusterIdentifier is left out of the body entirely rather than written as an
        // empty value.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
