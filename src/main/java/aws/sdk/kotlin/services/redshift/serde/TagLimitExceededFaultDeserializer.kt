/*
 * Builds a TagLimitExceededFault from an HTTP error response by filling a builder from the XML
 * payload, then correcting and building it.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.TagLimitExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagLimitExceededFaultDeserializer : HttpDeserializer.NonStreaming<TagLimitExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagLimitExceededFault {
        val builder = TagLimitExceededFault.Builder()
        // With a null payload no parsing runs, so the builder reaches correctErrors empty.
        payload?.let {
            deserializeTagLimitExceededFaultError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
