package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterNode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Builds a ClusterNode from one XML element's children, copying the text of PrivateIPAddress,
 * PublicIPAddress and NodeRole into the matching builder fields, then running correctErrors before
 * build.
 */
internal fun deserializeClusterNodeDocument(reader: XmlTagReader): ClusterNode {
    val builder = ClusterNode.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tag names are matched exactly, so a differently cased name falls through and is dropped.
        // A tag seen twice keeps its last value, and text that cannot be read throws a
        // DeserializationException.
        when (curr.tagName) {
            "PrivateIPAddress" -> builder.privateIpAddress = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "PublicIPAddress" -> builder.publicIpAddress = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "NodeRole" -> builder.nodeRole = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
