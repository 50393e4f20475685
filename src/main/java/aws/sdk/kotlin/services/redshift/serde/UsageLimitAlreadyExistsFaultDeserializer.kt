/*
 * Builds a UsageLimitAlreadyExistsFault from an error response by passing the payload bytes to
 * deserializeUsageLimitAlreadyExistsFaultError, then correcting and building.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UsageLimitAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UsageLimitAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<UsageLimitAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UsageLimitAlreadyExistsFault {
        val builder = UsageLimitAlreadyExistsFault.Builder()
        // With a null payload nothing is parsed, so the fault is built from an empty builder.
        payload?.let { deserializeUsageLimitAlreadyExistsFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
