/*
 * Fills an AuthenticationProfileAlreadyExistsFault builder from an XML error body. The bytes are
 * opened as a tag reader, unwrapped to the error details, and only the message child is copied.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfileAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeAuthenticationProfileAlreadyExistsFaultError(builder: AuthenticationProfileAlreadyExistsFault.Builder, payload: ByteArray) {
    val tagReader = xmlTagReader(payload)
    // Child tags are read from this unwrapped reader, not from tagReader.
    val errorDetails = tagReader.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errorDetails.nextTag() ?: break
        // Other tags are ignored. A message whose text cannot be read throws
        // DeserializationException. If message repeats, the last one is kept.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
