/*
 * Builds a ScheduledActionNotFoundFault from an HTTP error response. deserialize creates the
 * builder, fills it from the payload when one is present, then calls correctErrors and build. The
 * XML reading is done by the separate top-level function, which only fills a builder passed in by
 * its caller.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ScheduledActionNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ScheduledActionNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ScheduledActionNotFoundFault {
        val builder = ScheduledActionNotFoundFault.Builder()
        // With a null payload no XML is read, so the fault is built with message unset.
        if (payload != null) {
            deserializeScheduledActionNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeScheduledActionNotFoundFaultError(builder: ScheduledActionNotFoundFault.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // The loop reads tags from the reader returned by unwrapWrappedXmlErrorResponse, not from the
    // top-level reader.
    val errReader = reader.unwrapWrappedXmlErrorResponse()
    loop@while (true) {
        val tag = errReader.nextTag() ?: break@loop
        when {
            // Only the message tag is copied into the builder; other tags are dropped unread.
            tag.tagName == "message" -> builder.message = tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
        }
        tag.drop()
    }
}
