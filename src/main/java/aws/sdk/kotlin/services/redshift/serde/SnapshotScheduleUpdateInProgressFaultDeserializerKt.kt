/*
 * Fills the SnapshotScheduleUpdateInProgressFault builder with the message text found among the
 * children of the XML error element.
 */
@file:JvmName("SnapshotScheduleUpdateInProgressFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleUpdateInProgressFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotScheduleUpdateInProgressFaultError(builder: SnapshotScheduleUpdateInProgressFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    // The loop walks the reader returned here one child tag at a time, not the root reader.
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Dropping the current tag, read or not, positions the reader at the following sibling for
        // nextTag.
        curr.drop()
    }
}
