/*
 * Parses the XML body of a ClusterParameterGroupAlreadyExistsFault into its builder. A tag reader
 * over the payload is passed to unwrapWrappedXmlErrorResponse, and the reader it returns is walked
 * child by child to pick up the message text.
 */
@file:JvmName("ClusterParameterGroupAlreadyExistsFaultDeserializerKt")

package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeClusterParameterGroupAlreadyExistsFaultError(builder: ClusterParameterGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        val curr = errReader.nextTag() ?: break
        // Unknown children are dropped without effect, a later message replaces an earlier one,
        // and text that fails to read raises a DeserializationException that keeps the cause.
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
