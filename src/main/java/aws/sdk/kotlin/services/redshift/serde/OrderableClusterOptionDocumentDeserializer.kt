/*
 * Builds an OrderableClusterOption from the child tags of one XML element, setting one builder
 * field per known tag and skipping unknown tags; a repeated tag overwrites the earlier value. The
 * zone list is handed to the list deserializer along with the child's own reader.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.OrderableClusterOption
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeOrderableClusterOptionDocument(reader: XmlTagReader): OrderableClusterOption {
    val builder = OrderableClusterOption.Builder()
    do {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AvailabilityZones" -> builder.availabilityZones = deserializeAvailabilityZoneListShape(curr)
            "ClusterVersion" -> builder.clusterVersion = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "ClusterType" -> builder.clusterType = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
            "NodeType" -> builder.nodeType = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.redshift#String`)" }
        }
        // Skips whatever the child left unread, so the next nextTag call starts at its sibling.
        curr.drop()
    } while (true)
    builder.correctErrors()
    return builder.build()
}
