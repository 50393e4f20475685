/*
 * Reads an XML error body into a ClusterSecurityGroupAlreadyExistsFault builder, and the message
 * element is the only one copied.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeClusterSecurityGroupAlreadyExistsFaultError(builder: ClusterSecurityGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The message is sought among the children of this reader, not of the root.
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when {
            curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Consumes the rest of the child before the next nextTag call.
        curr.drop()
    }
}
