/*
 * Builds a PartnerNotFoundFault from an XML error body. The deserializer class creates a builder
 * and passes the raw bytes to the top-level function when there are any, then calls correctErrors
 * and build. The function reads the child tags of the element returned by
 * unwrapWrappedXmlErrorResponse and copies only "message" into the builder.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PartnerNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializePartnerNotFoundFaultError(builder: PartnerNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)

    val errReader = root.unwrapWrappedXmlErrorResponse()
    loop@while (true) {
        val curr = errReader.nextTag() ?: break@loop
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
        }
        // Every tag is dropped after the match, whether or not it was used, so the next nextTag
        // call moves on to the following sibling instead of into its content.
        curr.drop()
    }
}

class PartnerNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<PartnerNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PartnerNotFoundFault {
        val builder = PartnerNotFoundFault.Builder()

        // With a null payload nothing is parsed, so message is not set from the body before
        // correctErrors and build run.
        if (payload != null) {
            deserializePartnerNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
