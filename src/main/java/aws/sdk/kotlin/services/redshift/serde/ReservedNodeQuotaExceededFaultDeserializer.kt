/*
 * Converts an HTTP error response into a ReservedNodeQuotaExceededFault, parsing the body only
 * when it is non-null and always calling correctErrors before build.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ReservedNodeQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ReservedNodeQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeQuotaExceededFault {
        val builder = ReservedNodeQuotaExceededFault.Builder()
        // A missing body leaves message unset rather than failing.
        if (payload != null) {
            deserializeReservedNodeQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
