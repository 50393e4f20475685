/*
 * Reads the message text of an UnknownSnapshotCopyRegionFault XML error body into the given
 * builder, scanning the child tags of the unwrapped error response.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.UnknownSnapshotCopyRegionFault
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeUnknownSnapshotCopyRegionFaultError(builder: UnknownSnapshotCopyRegionFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // A message that is not readable text data raises a deserialization error naming the
        // expected string type; any other tag name is ignored.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#ExceptionMessage`)" }
            else -> {}
        }
        curr.drop()
    }
}
