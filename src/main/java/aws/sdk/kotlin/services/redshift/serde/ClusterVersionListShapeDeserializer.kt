/*
 * Collects the ClusterVersion children of the given tag in document order, each read by
 * deserializeClusterVersionDocument. Other children are skipped, and having none gives an empty
 * list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterVersion
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterVersionListShape(reader: XmlTagReader): List<ClusterVersion> {
    val result = mutableListOf<ClusterVersion>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "ClusterVersion") {
            val el = deserializeClusterVersionDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result
}
