/*
 * Converts a GetReservedNodeExchangeOfferings HTTP reply into its response or a thrown exception.
 * The deserializer class sends failing statuses to the error thrower and success bodies to the
 * body parser. The thrower attaches the payload to a copied call and parses the awsQuery error
 * code. It then picks a fault deserializer or a plain RedshiftException and attaches response
 * metadata. The body parser unwraps the query envelope and reads Marker and ReservedNodeOfferings
 * into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeOfferingsResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseAwsQueryErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

public class GetReservedNodeExchangeOfferingsOperationDeserializer : HttpDeserializer.NonStreaming<GetReservedNodeExchangeOfferingsResponse> {
	public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReservedNodeExchangeOfferingsResponse {
		val response = call.response

		// The thrower returns Nothing, so nothing after this block runs for error statuses.
		if (!response.status.isSuccess()) {
			throwGetReservedNodeExchangeOfferingsError(context, call, payload)
		}

		val builder = GetReservedNodeExchangeOfferingsResponse.Builder()

		if (payload != null) {
			deserializeGetReservedNodeExchangeOfferingsOperationBody(builder, payload)
		}

		builder.correctErrors()
		return builder.build()
	}
}

internal fun throwGetReservedNodeExchangeOfferingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers below get this buffered copy through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Throws IllegalStateException on null, which the catch below handles, and smart-casts
        // payload to non-null for the parse call.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseAwsQueryErrorResponse(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsQuery' error"
        val e = RedshiftException(message, ex)
        // The error details are null because the body could not be parsed.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Only six codes map to specific faults here. ClusterNotFound and ClusterSnapshotNotFound,
    // which the configuration-options thrower handles, fall through to a plain RedshiftException
    // with the parsed message.
    val exception = when (errorDetails.code) {
        "ReservedNodeOfferingNotFound" -> ReservedNodeOfferingNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeAlreadyMigrated" -> ReservedNodeAlreadyMigratedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ReservedNodeNotFound" -> ReservedNodeNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperation" -> UnsupportedOperationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidReservedNodeState" -> InvalidReservedNodeStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "DependentServiceUnavailableFault" -> DependentServiceUnavailableFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> RedshiftException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetReservedNodeExchangeOfferingsOperationBody(builder: GetReservedNodeExchangeOfferingsResponse.Builder, payload: ByteArray) {
    // unwrap the response wrapper element down to the result element
    val wrapper = xmlTagReader(payload).unwrapAwsQueryResponse("GetReservedNodeExchangeOfferings")
    while (true) {
        // nextTag returns null once the result element has no more children, which ends the loop.
        val curr = wrapper.nextTag() ?: break
        when (curr.tagName) {
            "Marker" -> builder.marker = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ReservedNodeOfferings" -> builder.reservedNodeOfferings = deserializeReservedNodeOfferingListShape(curr)
        }
        // Drops the rest of the current element, so unmatched tags are skipped before the next
        // sibling is read.
        curr.drop()
    }
}
