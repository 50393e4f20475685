/*
 * Sets the message of an AuthorizationQuotaExceededFault builder from an XML error body. The error
 * envelope is unwrapped, and then each child tag is visited in turn until none remain. Any tag
 * other than message is ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthorizationQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun AuthorizationQuotaExceededFault.Builder.deserializeAuthorizationQuotaExceededFaultError(payload: ByteArray) {
    val rootDecoder = payload.xmlTagReader()
    val errorDecoder = rootDecoder.unwrapWrappedXmlErrorResponse()
    while (true) {
        errorDecoder.nextTag()?.also { tag ->
            when (tag.tagName) {
                "message" -> message = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
                else -> { /* unknown member */ }
            }
            // Dropping every tag, read or ignored, moves the reader past its content so the
            // following nextTag call sees the next sibling.
            tag.drop()
        } ?: break
    }
}
