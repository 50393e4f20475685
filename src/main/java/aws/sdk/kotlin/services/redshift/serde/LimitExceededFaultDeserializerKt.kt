/*
 * Fills a LimitExceededFault builder from an XML error payload, working on the reader returned by
 * unwrapWrappedXmlErrorResponse.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.LimitExceededFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeLimitExceededFaultError(builder: LimitExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        val t = errReader.nextTag() ?: break
        when (t) {
            else -> {
                when {
                    // Only the message tag is read. A failed text read raises a deserialization
                    // error naming the ExceptionMessage string shape, and other tags are dropped
                    // unread.
                    t.tagName == "message" -> builder.message = t.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
                    else -> { }
                }
            }
        }
        t.drop()
    }
}
