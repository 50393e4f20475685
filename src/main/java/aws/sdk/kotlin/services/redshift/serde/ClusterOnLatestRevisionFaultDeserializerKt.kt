/*
 * Reads the message of a ClusterOnLatestRevisionFault from an XML error payload. It opens the
 * bytes as a tag reader and hands the root to unwrapWrappedXmlErrorResponse. The builder's message
 * is then set from the message child of the returned reader.
 */
@file:JvmName("ClusterOnLatestRevisionFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterOnLatestRevisionFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeClusterOnLatestRevisionFaultError(builder: ClusterOnLatestRevisionFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Any tag other than message is ignored, and if message appears twice the last text wins.
        // A failed text read throws DeserializationException with the original error attached.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
