/*
 * Builds a ClusterQuotaExceededFault for an HTTP error response by handing any body to
 * deserializeClusterQuotaExceededFaultError, then correcting and building the filled builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ClusterQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ClusterQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterQuotaExceededFault {
        val builder = ClusterQuotaExceededFault.Builder()
        // Without a body nothing is parsed, and the fault keeps the builder's defaults.
        if (payload != null) {
            deserializeClusterQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
