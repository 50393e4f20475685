/*
 * Produces a RedshiftInvalidParameterFault from an HTTP error response. It parses the body, if
 * any, into a new builder via deserializeRedshiftInvalidParameterFaultError, then applies
 * correctErrors and builds.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.RedshiftInvalidParameterFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RedshiftInvalidParameterFaultDeserializer : HttpDeserializer.NonStreaming<RedshiftInvalidParameterFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RedshiftInvalidParameterFault {
        val builder = RedshiftInvalidParameterFault.Builder()
        // When the payload is null, parsing is skipped and only correctErrors and build run.
        if (payload != null) {
            deserializeRedshiftInvalidParameterFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
