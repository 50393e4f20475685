/*
 * Parses an HsmConfigurationNotFoundFault error body into the builder and copies only the message
 * tag.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.HsmConfigurationNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeHsmConfigurationNotFoundFaultError(builder: HsmConfigurationNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        // Walks the children of the element returned by unwrapWrappedXmlErrorResponse until
        // nextTag returns null. Unrecognised tags are dropped unread, and unreadable message text
        // raises DeserializationException.
        val curr = errReader.nextTag() ?: break

        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
