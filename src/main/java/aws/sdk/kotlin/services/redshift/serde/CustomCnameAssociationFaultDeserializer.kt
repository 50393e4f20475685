/*
 * Turns an HTTP error response into a CustomCnameAssociationFault by passing any payload bytes to
 * the XML error reader, then building the result.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CustomCnameAssociationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CustomCnameAssociationFaultDeserializer : HttpDeserializer.NonStreaming<CustomCnameAssociationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CustomCnameAssociationFault {
        val builder = CustomCnameAssociationFault.Builder()
        // A null payload skips parsing, so the fault is still built, just with no message set.
        if (payload != null) {
            deserializeCustomCnameAssociationFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
