/*
 * Reads the XML error body of an endpoint-authorization-already-exists fault and copies its
 * message into the builder the caller passes in.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.EndpointAuthorizationAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeEndpointAuthorizationAlreadyExistsFaultError(builder: EndpointAuthorizationAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        // nextTag returns null once no tags remain, which ends the loop.
        val curr = errReader.nextTag() ?: break
        // If a message tag's text can't be read, the code throws DeserializationException with the
        // cause attached; other tag names are ignored.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Each tag is dropped after the when, matched or not, so unknown tags are passed over too.
        curr.drop()
    }
}
