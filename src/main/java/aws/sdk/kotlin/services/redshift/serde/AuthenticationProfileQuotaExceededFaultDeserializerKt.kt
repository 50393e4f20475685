/*
 * Reads the message member of an AuthenticationProfileQuotaExceededFault from an XML error body.
 * It first unwraps the error envelope, then walks the envelope's child tags one by one until
 * nextTag returns null. Every tag other than message is ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfileQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun AuthenticationProfileQuotaExceededFault.Builder.deserializeAuthenticationProfileQuotaExceededFaultError(payload: ByteArray) {
    val rootDecoder = payload.xmlTagReader()
    val errorDecoder = rootDecoder.unwrapWrappedXmlErrorResponse()
    while (true) {
        errorDecoder.nextTag()?.also { tag ->
            when (tag.tagName) {
                "message" -> message = tag.tryData()
                    .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
                else -> { /* unknown member */ }
            }
            // Every tag is dropped, whether it was read or not, so the reader moves past its
            // content and the next nextTag lands on the following sibling.
            tag.drop()
        } ?: break
    }
}
