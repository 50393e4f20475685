/*
 * Reads the message of a ScheduleDefinitionTypeUnsupportedFault from an XML error body into the
 * builder that the HTTP deserializer passes in.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduleDefinitionTypeUnsupportedFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeScheduleDefinitionTypeUnsupportedFaultError(builder: ScheduleDefinitionTypeUnsupportedFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The tag loop runs on the reader returned by unwrapWrappedXmlErrorResponse, not on the root
    // reader.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only message is kept; other tags are dropped unread, and unreadable message text throws
        // DeserializationException.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
