/*
 * Fills a ScheduledActionQuotaExceededFault builder from an XML error payload by walking the tags
 * of the reader returned by unwrapWrappedXmlErrorResponse and keeping only the "message" text.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeScheduledActionQuotaExceededFaultError(builder: ScheduledActionQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        // nextTag returns null when no tags remain, which ends the loop.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
            else -> {}
        }
        // Dropping each tag skips any content not read, so unknown tags are ignored.
        curr.drop()
    }
}
