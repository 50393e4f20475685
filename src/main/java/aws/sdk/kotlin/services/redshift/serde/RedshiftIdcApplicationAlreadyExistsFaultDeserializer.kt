/*
 * Builds a RedshiftIdcApplicationAlreadyExistsFault from an HTTP error response by handing the raw
 * body to deserializeRedshiftIdcApplicationAlreadyExistsFaultError, then running correctErrors and
 * build on the filled builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftIdcApplicationAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RedshiftIdcApplicationAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<RedshiftIdcApplicationAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RedshiftIdcApplicationAlreadyExistsFault {

        val builder = RedshiftIdcApplicationAlreadyExistsFault.Builder()

        // With a null payload nothing is parsed, but a fault is still built and returned.
        if (payload != null) {
            deserializeRedshiftIdcApplicationAlreadyExistsFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
