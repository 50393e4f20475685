/*
 * Reads DescribeReservedNodeOfferings responses in the awsQuery XML style. One function maps a
 * failed call to a typed or generic RedshiftException. The other walks the success body's tags
 * into a response builder. Both work from payload bytes already read from the call.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeOfferingsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeReservedNodeOfferingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response that carries the payload, so the fault deserializers and
    // the error metadata work from that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails this check and lands in the catch like any parse failure. It yields
        // a RedshiftException with null error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Three codes map to their fault deserializers. Any other code, including null, falls through
    // to the generic exception with the parsed message.
    when (errorDetails.code) {
        "ReservedNodeOfferingNotFound" -> throw ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "UnsupportedOperation" -> throw UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "DependentServiceUnavailableFault" -> throw DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
    throw RedshiftException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeReservedNodeOfferingsOperationBody(builder: DescribeReservedNodeOfferingsResponse.Builder, payload: ByteArray) {
    val xmlReader = xmlTagReader(payload)
    // Tags are read from the wrapper returned for the operation name, not from the document root.
    val wrapper = xmlReader.unwrapAwsQueryResponse("DescribeReservedNodeOfferings")
    loop@while (true) {
        when (val curr = wrapper.nextTag()) {
            // nextTag gives null once no child tags remain, which ends the loop.
            null -> break@loop
            else -> {
                // Unrecognised tag names are ignored. A Marker whose text cannot be read raises a
                // DeserializationException.
                when (curr.tagName) {
                    "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
                    "ReservedNodeOfferings" -> builder.reservedNodeOfferings = deserializeReservedNodeOfferingListShape(curr)
                }
                // drop runs for handled and ignored tags alike, skipping whatever is left of the
                // current tag before the next nextTag call.
                curr.drop()
            }
        }
    }
}
