/*
 * Reads the message element of a Redshift XML error body into the fault builder and passes over
 * every other tag.
 */
@file:JvmName("SnapshotScheduleNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleNotFoundFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeSnapshotScheduleNotFoundFaultError(builder: SnapshotScheduleNotFoundFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

    while (true) {
        // nextTag returns null once the unwrapped error element has no more children, and that
        // ends the loop.
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        // Each tag is dropped whether or not it was read, so the next call moves on to its
        // sibling.
        curr.drop()
    }
}
