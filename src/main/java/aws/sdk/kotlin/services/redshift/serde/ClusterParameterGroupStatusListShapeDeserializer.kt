/*
 * Reads a list of ClusterParameterGroupStatus items tagged <ClusterParameterGroup>, decoding each
 * through the status document reader. Children with any other tag, <member> included, are skipped.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterGroupStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterParameterGroupStatusListShape(reader: XmlTagReader): List<ClusterParameterGroupStatus> {
    val result = mutableListOf<ClusterParameterGroupStatus>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ClusterParameterGroup") {
            result.add(deserializeClusterParameterGroupStatusDocument(curr))
        }
        curr.drop()
    }
    return result
}
