/*
 * Turns the HTTP reply for GetReservedNodeExchangeConfigurationOptions into a response object,
 * parsing any XML body on success into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeConfigurationOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetReservedNodeExchangeConfigurationOptionsOperationDeserializer : HttpDeserializer.NonStreaming<GetReservedNodeExchangeConfigurationOptionsResponse> {
	public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetReservedNodeExchangeConfigurationOptionsResponse {
		val response = call.response

		// The thrower returns Nothing, so the steps below run only for success statuses; a null
		// payload still yields a built response with nothing parsed into it.
		if (!response.status.isSuccess()) {
			throwGetReservedNodeExchangeConfigurationOptionsError(context, call, payload)
		}

		val builder = GetReservedNodeExchangeConfigurationOptionsResponse.Builder()

		if (payload != null) {
			deserializeGetReservedNodeExchangeConfigurationOptionsOperationBody(builder, payload)
		}

		builder.correctErrors()
		return builder.build()
	}
}
