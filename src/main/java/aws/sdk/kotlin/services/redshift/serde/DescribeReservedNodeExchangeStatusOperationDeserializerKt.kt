/*
 * Holds both result paths of DescribeReservedNodeExchangeStatus, and both work on the raw payload
 * bytes. The error function parses an awsQuery error body and throws either a typed fault or a
 * plain RedshiftException. The body function copies the success XML into a response builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeReservedNodeExchangeStatusResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeReservedNodeExchangeStatusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The call is rebuilt around a response that carries these same bytes, so each fault
    // deserializer below can parse the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // checkNotNull throws inside the try. A null payload therefore ends up as the 'Failed to
        // parse' RedshiftException, with the IllegalStateException as its cause and no error
        // details in its metadata.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val exWrapper = RedshiftException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exWrapper, wrappedCall.response, null)
        throw exWrapper
    }

    // The error code is matched as an exact string to pick a fault deserializer. Any unlisted code
    // gives a RedshiftException carrying the service's message.
    val exception = when (errorDetails.code) {
        // The service's code for this fault is spelled "NotFond".
        "ReservedNodeExchangeNotFond" -> ReservedNodeExchangeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    // Metadata is attached after the when, so the typed faults and the fallback exception alike
    // get the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeDescribeReservedNodeExchangeStatusOperationBody(builder: DescribeReservedNodeExchangeStatusResponse.Builder, payload: ByteArray) {
    val unwrapped = xmlTagReader(payload).unwrapAwsQueryResponse("DescribeReservedNodeExchangeStatus")
    while (true) {
        // Each direct child is read once and unknown tags are ignored. A repeated Marker or
        // status-list tag overwrites the earlier value.
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ReservedNodeExchangeStatusDetails" -> builder.reservedNodeExchangeStatusDetails = deserializeReservedNodeExchangeStatusListShape(curr)
            else -> {}
        }
        // drop skips whatever of the current child is still unread, so the next nextTag call
        // starts at its sibling.
        curr.drop()
    }
}
