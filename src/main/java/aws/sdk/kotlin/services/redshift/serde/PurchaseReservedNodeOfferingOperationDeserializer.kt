/*
 * Turns the HTTP result of a PurchaseReservedNodeOffering call into a response object, or hands it
 * to the error path when the status is not a success.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PurchaseReservedNodeOfferingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PurchaseReservedNodeOfferingOperationDeserializer : HttpDeserializer.NonStreaming<PurchaseReservedNodeOfferingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PurchaseReservedNodeOfferingResponse {
        val response = call.response
        // Any non-success status is handed to throwPurchaseReservedNodeOfferingError before a
        // builder is made.
        if (!response.status.isSuccess()) {
            throwPurchaseReservedNodeOfferingError(context, call, payload)
        }

        val builder = PurchaseReservedNodeOfferingResponse.Builder()
        // With a null payload the body step is skipped, so the response is built from an empty
        // builder after correctErrors.
        if (payload != null) deserializePurchaseReservedNodeOfferingOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}
