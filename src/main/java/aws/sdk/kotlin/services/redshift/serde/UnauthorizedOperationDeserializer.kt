/*
 * Builds an UnauthorizedOperation from an HTTP error response by filling a builder from the XML
 * payload, then correcting and building it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnauthorizedOperation
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedOperationDeserializer : HttpDeserializer.NonStreaming<UnauthorizedOperation> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedOperation {
        val builder = UnauthorizedOperation.Builder()
        // A null payload skips parsing, so the builder reaches correctErrors empty.
        payload?.let {
            deserializeUnauthorizedOperationError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
