/*
 * Turns the HTTP reply of DescribeTags into a DescribeTagsResponse. A non-success status is handed
 * to throwDescribeTagsError, which always throws, and a success body is parsed by
 * deserializeDescribeTagsOperationBody into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DescribeTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeTagsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTagsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeTagsError(context, call, payload)
        }

        val builder = DescribeTagsResponse.Builder()
        // Without a payload the response is built with marker and taggedResources unset.
        if (payload != null) {
            deserializeDescribeTagsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
