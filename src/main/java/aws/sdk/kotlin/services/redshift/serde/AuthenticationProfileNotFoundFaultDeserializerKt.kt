/*
 * Copies the message from an XML error body into an AuthenticationProfileNotFoundFault builder.
 * The body is read as tags, unwrapped to the error details, and then scanned child by child.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.AuthenticationProfileNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeAuthenticationProfileNotFoundFaultError(builder: AuthenticationProfileNotFoundFault.Builder, payload: ByteArray) {
    val tagReader = xmlTagReader(payload)
    // The loop below reads from errorDetails, not from tagReader.
    val errorDetails = tagReader.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errorDetails.nextTag() ?: break
        // Only message is recognised, and a repeat overwrites it. Unreadable text throws
        // DeserializationException with the cause attached.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
