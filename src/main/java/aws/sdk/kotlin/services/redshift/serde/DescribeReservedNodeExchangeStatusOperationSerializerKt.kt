/*
 * Builds the form-url body for DescribeReservedNodeExchangeStatus. An object descriptor carries
 * the Action and Version query literals and registers four field descriptors. The code then opens
 * a struct, writes each non-null request property against its descriptor, closes the struct, and
 * returns the serializer's bytes. The descriptor values are shared by the registration and the
 * writes, and endStruct must run before toByteArray.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeExchangeStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDescribeReservedNodeExchangeStatusOperationBody(context: ExecutionContext, input: DescribeReservedNodeExchangeStatusRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptor is rebuilt on each call. It is built from the file-level field descriptors
    // declared below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeReservedNodeExchangeStatusInputMessage"))
        trait(QueryLiteral("Action", "DescribeReservedNodeExchangeStatus"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(RESERVEDNODEEXCHANGEREQUESTID_DESCRIPTOR)
        field(RESERVEDNODEID_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)

    // Each property is written only when it is non-null, so a request with all four unset
    // contributes no field keys. MaxRecords goes out as an Integer kind.
    input.marker?.let { struct.field(MARKER_DESCRIPTOR, it) }
    input.maxRecords?.let { struct.field(MAXRECORDS_DESCRIPTOR, it) }
    input.reservedNodeExchangeRequestId?.let { struct.field(RESERVEDNODEEXCHANGEREQUESTID_DESCRIPTOR, it) }
    input.reservedNodeId?.let { struct.field(RESERVEDNODEID_DESCRIPTOR, it) }

    struct.endStruct()

    return serializer.toByteArray()
}

/**
 * Each descriptor pairs a serial kind with the key name used in the form body. These are the same
 * instances registered in OBJ_DESCRIPTOR above.
 */
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
private val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
private val RESERVEDNODEEXCHANGEREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedNodeExchangeRequestId"))
private val RESERVEDNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedNodeId"))
