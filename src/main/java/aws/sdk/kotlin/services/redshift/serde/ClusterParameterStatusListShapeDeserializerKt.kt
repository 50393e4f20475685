/*
 * Collects ClusterParameterStatus values from one XML element's children in document order,
 * parsing each member child with deserializeClusterParameterStatusDocument; an element without
 * children yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterParameterStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeClusterParameterStatusListShape(reader: XmlTagReader): List<ClusterParameterStatus> {
    val result = mutableListOf<ClusterParameterStatus>()
    while (true) {
        val curr = reader.nextTag() ?: break
        if (curr.tagName == "member") {
            val el = deserializeClusterParameterStatusDocument(curr)
            result.add(el)
        }
        curr.drop()
    }
    return result 
}
