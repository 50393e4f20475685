/*
 * Parses the XML body of a ClusterSecurityGroupNotFoundFault error into the builder, reading just
 * the message element.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterSecurityGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeClusterSecurityGroupNotFoundFaultError(builder: ClusterSecurityGroupNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()
    while (true) {
        // The loop ends when nextTag returns null, meaning the error element has no further
        // children.
        val curr = errReader.nextTag() ?: break
        when {
            // A missing message leaves the builder field untouched.
            curr.tagName == "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
