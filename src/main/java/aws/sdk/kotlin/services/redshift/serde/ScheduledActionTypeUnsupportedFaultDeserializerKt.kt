/*
 * Fills a ScheduledActionTypeUnsupportedFault builder from an XML error payload by walking the
 * tags of the reader from unwrapWrappedXmlErrorResponse and keeping only the "message" text.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ScheduledActionTypeUnsupportedFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeScheduledActionTypeUnsupportedFaultError(builder: ScheduledActionTypeUnsupportedFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        val curr = errReader.nextTag() ?: break
        // A "message" tag whose text cannot be read throws DeserializationException; a repeated
        // one overwrites the earlier value.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
            else -> {}
        }
        curr.drop()
    }
}
