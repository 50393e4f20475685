/*
 * Encodes a GetReservedNodeExchangeOfferingsRequest as a form-URL-encoded body. Field descriptors
 * name each parameter, and the object descriptor adds the fixed Action and Version literals.
 * serializeStruct writes only the request fields that are set, and the serializer's bytes are
 * returned.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeOfferingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetReservedNodeExchangeOfferingsOperationBody(context: ExecutionContext, input: GetReservedNodeExchangeOfferingsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // These descriptors are rebuilt on every call. The SerialKind of each one sets how its value
    // is written: Integer for MaxRecords and String for Marker and ReservedNodeId.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val RESERVEDNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedNodeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetReservedNodeExchangeOfferingsInputMessage"))
        trait(QueryLiteral("Action", "GetReservedNodeExchangeOfferings"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(RESERVEDNODEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out entirely. With marker null, maxRecords 20 and reservedNodeId
        // null, the only request field written is MaxRecords with value 20, alongside the two
        // literals.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.reservedNodeId?.let { field(RESERVEDNODEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
