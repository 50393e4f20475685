/*
 * Deserializes ModifyEventSubscription responses, throwing for failed calls and otherwise filling
 * the response from the body.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ModifyEventSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyEventSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<ModifyEventSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyEventSubscriptionResponse {
        // throwModifyEventSubscriptionError returns Nothing, so a non-success status ends the call
        // here.
        if (!call.response.status.isSuccess()) throwModifyEventSubscriptionError(context, call, payload)

        val builder = ModifyEventSubscriptionResponse.Builder()
        // With no payload, the response is built with no event subscription.
        if (payload != null) deserializeModifyEventSubscriptionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
