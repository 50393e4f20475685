/*
 * Turns a DeregisterNamespace HTTP response into a DeregisterNamespaceResponse, or throws the
 * matching service error when the status is not a success.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DeregisterNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterNamespaceResponse> {
     override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterNamespaceResponse {
         val response = call.response
         // Non-success statuses never reach the body parser, and throwDeregisterNamespaceError
         // returns Nothing, so this return only satisfies the type checker.
         if (!response.status.isSuccess()) return throwDeregisterNamespaceError(context, call, payload)

         val builder = DeregisterNamespaceResponse.Builder()
         payload?.let { deserializeDeregisterNamespaceOperationBody(builder, it) }
         builder.correctErrors()
         return builder.build()
    }
}
