/*
 * Collects Cluster values from a list element, passing each Cluster child to
 * deserializeClusterDocument in document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Cluster
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterListShape(reader: XmlTagReader): List<Cluster> {
    val result = mutableListOf<Cluster>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Other child names are skipped, and an empty element returns an empty list.
        if (curr.tagName == "Cluster") {
            val el = deserializeClusterDocument(curr)
            result.add(el)
        }
        curr.drop()
    }

    return result
}
