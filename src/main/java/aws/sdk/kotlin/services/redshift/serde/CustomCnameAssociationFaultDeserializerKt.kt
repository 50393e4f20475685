package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.CustomCnameAssociationFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads the message from the wrapped XML error element; any other child elements are ignored.
 */
internal fun deserializeCustomCnameAssociationFaultError(builder: CustomCnameAssociationFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // Loops until no tags remain; an unknown element is skipped rather than failing, so newer
    // service fields do not break parsing.
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            // Only the lowercase "message" element matches; an element with a different case is
            // skipped and leaves the message unset.
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
