/*
 * Builds the HTTP request for GetReservedNodeExchangeConfigurationOptions: a POST to the root path
 * whose body is the form-encoded bytes from the body serializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.GetReservedNodeExchangeConfigurationOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetReservedNodeExchangeConfigurationOptionsOperationSerializer : HttpSerializer.NonStreaming<GetReservedNodeExchangeConfigurationOptionsRequest> {
	public override fun serialize(context: ExecutionContext, input: GetReservedNodeExchangeConfigurationOptionsRequest): HttpRequestBuilder {
		val builder = HttpRequestBuilder()
		builder.method = HttpMethod.POST
		// The path is fixed; the operation is named by the Action pair in the form body.
		builder.url.path.encoded = "/"

		val payload = serializeGetReservedNodeExchangeConfigurationOptionsOperationBody(context, input)
		builder.body = HttpBody.fromBytes(payload)

		// Set Content-Type if absent when the body is not empty
		if (builder.body !is HttpBody.Empty) {
			// setMissing leaves any Content-Type already present untouched; a body of type Empty
			// gets no Content-Type at all.
			builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
		}

		return builder
	}
}
