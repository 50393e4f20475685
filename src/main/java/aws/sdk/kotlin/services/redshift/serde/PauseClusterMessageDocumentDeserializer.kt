/*
 * Reads a PauseClusterMessage from the child tags of an XML element. Only ClusterIdentifier is
 * read, as a string, and every other tag is ignored.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.PauseClusterMessage
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePauseClusterMessageDocument(reader: XmlTagReader): PauseClusterMessage {
    val builder = PauseClusterMessage.Builder()
    loop@while (true) {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }
        // Dropping each tag after it is handled skips unmatched tags and moves the reader on to
        // the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
