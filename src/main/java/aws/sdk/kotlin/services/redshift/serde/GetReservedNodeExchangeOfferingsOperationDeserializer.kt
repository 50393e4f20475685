package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeOfferingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetReservedNodeExchangeOfferingsOperationDeserializer : HttpDeserializer.NonStreaming<GetReservedNodeExchangeOfferingsResponse> {
	public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReservedNodeExchangeOfferingsResponse {
		val response = call.response

		// Error statuses are handed to the offerings error helper, which always throws, so the
		// parsing below only sees success responses.
		if (!response.status.isSuccess()) {
			throwGetReservedNodeExchangeOfferingsError(context, call, payload)
		}

		val builder = GetReservedNodeExchangeOfferingsResponse.Builder()

		if (payload != null) {
			deserializeGetReservedNodeExchangeOfferingsOperationBody(builder, payload)
		}

		// A null payload skips body parsing but still yields a corrected, built response.
		builder.correctErrors()
		return builder.build()
	}
}
