/*
 * Reads each child tag and turns the ones named ClusterParameterGroup into ClusterParameterGroup
 * values, kept in document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeParameterGroupListShape(reader: XmlTagReader): List<ClusterParameterGroup> {
    val result = mutableListOf<ClusterParameterGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ClusterParameterGroup") {
            val el = deserializeClusterParameterGroupDocument(curr)
            result.add(el)
        }
        // Every tag is dropped, whether it matched or not, so whatever was left unread does not
        // reach the next nextTag call.
        curr.drop()
    }
    return result
}
