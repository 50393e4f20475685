/*
 * Builds a SecondaryClusterInfo from an element's children: an availability zone string and a list
 * of cluster nodes read by the list deserializer.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.SecondaryClusterInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSecondaryClusterInfoDocument(reader: XmlTagReader): SecondaryClusterInfo {
    val builder = SecondaryClusterInfo.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // ClusterNodes gets its own tag reader, so the list deserializer sees only that element's
        // children; a second ClusterNodes tag replaces the first list.
        when (curr.tagName) {
            "AvailabilityZone" -> builder.availabilityZone = curr.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.redshift#String`)", it) }
            "ClusterNodes" -> builder.clusterNodes = deserializeClusterNodesListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
