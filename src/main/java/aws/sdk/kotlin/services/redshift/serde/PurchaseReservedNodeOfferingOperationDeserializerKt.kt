/*
 * Turns a PurchaseReservedNodeOffering HTTP response into a thrown Redshift exception or into
 * fields on a response builder. The error path parses the awsQuery error body, picks a fault
 * deserializer by error code, and attaches error metadata before throwing. The body path unwraps
 * the awsQuery result for this operation and reads the ReservedNode element.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PurchaseReservedNodeOfferingResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwPurchaseReservedNodeOfferingError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload bytes that were already read, and the call is
    // copied with it, so the fault deserializers and the metadata step work from that payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload fails this check inside the try, so it ends in the catch as a generic
        // RedshiftException without parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        // When no details could be parsed, only the response is passed for metadata and the error
        // details are null.
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // Known codes map to their modelled faults; any other code falls to a plain RedshiftException
    // that carries the parsed message.
    val exception = when (errorDetails.code) {
        "ReservedNodeAlreadyExists" -> ReservedNodeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeQuotaExceeded" -> ReservedNodeQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the parsed details, before it
    // is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializePurchaseReservedNodeOfferingOperationBody(builder: PurchaseReservedNodeOfferingResponse.Builder, payload: ByteArray) {
    // Moves past the awsQuery response wrapper named for this operation, so the loop reads the
    // fields of the result.
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("PurchaseReservedNodeOffering")
    while (true) {
        // Returns once the result has no more children; only ReservedNode is kept, and other tags
        // are dropped unread.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "ReservedNode" -> builder.reservedNode = deserializeReservedNodeDocument(curr)
            else -> {}
        }
        curr.drop()
    }
}
