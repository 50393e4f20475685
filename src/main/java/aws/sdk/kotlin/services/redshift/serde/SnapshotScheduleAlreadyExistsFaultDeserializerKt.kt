/*
 * Fills a SnapshotScheduleAlreadyExistsFault builder from an XML error payload, reading only the
 * message element; SnapshotScheduleAlreadyExistsFaultDeserializer builds the result afterwards.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotScheduleAlreadyExistsFaultError(builder: SnapshotScheduleAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@while (true) {
        val tag = errReader.nextTag() ?: break@loop
        // Tag names match case-sensitively, so only a lowercase message element is read and all
        // others are dropped unread.
        when (tag.tagName) {
            "message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
            else -> {}
        }
        tag.drop()
    }
}
