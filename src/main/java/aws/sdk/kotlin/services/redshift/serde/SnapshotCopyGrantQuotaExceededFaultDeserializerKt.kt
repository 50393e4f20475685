/*
 * Reads an XML error payload for the snapshot copy grant quota fault and copies its message
 * element into the caller's builder, which the caller then builds.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotCopyGrantQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotCopyGrantQuotaExceededFaultError(builder: SnapshotCopyGrantQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@while (true) {
        val tag = errReader.nextTag() ?: break@loop
        when (tag.tagName) {
            "message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
            else -> {}
        }
        // Each tag is dropped, matched or not, so its remaining content is skipped and nextTag
        // moves on to the next sibling.
        tag.drop()
    }
}
