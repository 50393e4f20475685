/*
 * Turns an HTTP error response into a RedshiftIdcApplicationQuotaExceededFault. When a body is
 * present, deserializeRedshiftIdcApplicationQuotaExceededFaultError fills a fresh builder from it.
 * The builder always passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplicationQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RedshiftIdcApplicationQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<RedshiftIdcApplicationQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RedshiftIdcApplicationQuotaExceededFault {
        val builder = RedshiftIdcApplicationQuotaExceededFault.Builder()
        // With no payload, the result is a fault whose message was never assigned.
        if (payload != null) {
            deserializeRedshiftIdcApplicationQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
