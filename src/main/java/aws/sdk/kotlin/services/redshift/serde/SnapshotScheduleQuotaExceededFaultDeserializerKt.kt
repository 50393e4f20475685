/*
 * Scans the unwrapped XML error element tag by tag and copies the text of message into the
 * SnapshotScheduleQuotaExceededFault builder.
 */
@file:JvmName("SnapshotScheduleQuotaExceededFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotScheduleQuotaExceededFaultError(builder: SnapshotScheduleQuotaExceededFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        val curr = errReader.nextTag() ?: break
        // Only message is kept. Unrecognised tags fall through and are dropped, and a repeated
        // message tag overwrites the earlier value. Unreadable text is rethrown as a
        // DeserializationException that carries the cause.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
