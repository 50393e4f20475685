/*
 * Builds a ResumeClusterMessage from one XML element, taking only the ClusterIdentifier text and
 * skipping every other child.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ResumeClusterMessage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeResumeClusterMessageDocument(reader: XmlTagReader): ResumeClusterMessage {
    val builder = ResumeClusterMessage.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ClusterIdentifier" -> builder.clusterIdentifier = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
        }
        // A missing ClusterIdentifier tag leaves the field unset on the builder, and build is
        // still reached.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
