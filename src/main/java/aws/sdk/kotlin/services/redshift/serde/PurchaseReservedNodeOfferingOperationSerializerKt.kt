/*
 * Encodes a PurchaseReservedNodeOffering request as a form-urlencoded body. Field descriptors give
 * each parameter its wire name and kind, the object descriptor carries the fixed Action and
 * Version literals, and only the request fields that are not null are written.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PurchaseReservedNodeOfferingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePurchaseReservedNodeOfferingOperationBody(context: ExecutionContext, input: PurchaseReservedNodeOfferingRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // NodeCount is written as an integer and ReservedNodeOfferingId as a string, under exactly
    // these parameter names.
    val NODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NodeCount"))
    val RESERVEDNODEOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReservedNodeOfferingId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("PurchaseReservedNodeOfferingMessage"))
        // These literals belong to the object descriptor rather than to the input, so they do not
        // depend on any request field.
        trait(QueryLiteral("Action", "PurchaseReservedNodeOffering"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(NODECOUNT_DESCRIPTOR)
        field(RESERVEDNODEOFFERINGID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the body entirely instead of being sent with an empty value.
        input.nodeCount?.let { field(NODECOUNT_DESCRIPTOR, it) }
        input.reservedNodeOfferingId?.let { field(RESERVEDNODEOFFERINGID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
