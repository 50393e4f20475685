/*
 * Builds a RedshiftIdcApplicationNotExistsFault from an HTTP error response. deserialize creates a
 * builder and fills it from the body through deserializeRedshiftIdcApplicationNotExistsFaultError.
 * It then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplicationNotExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RedshiftIdcApplicationNotExistsFaultDeserializer : HttpDeserializer.NonStreaming<RedshiftIdcApplicationNotExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RedshiftIdcApplicationNotExistsFault {
        val builder = RedshiftIdcApplicationNotExistsFault.Builder()
        // A null payload skips parsing, so the fault is still built, but its message is never set.
        if (payload != null) {
            deserializeRedshiftIdcApplicationNotExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
