package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.Cluster
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterListShape(reader: XmlTagReader): List<Cluster> {
    val result = mutableListOf<Cluster>()
    while (true) {
        val curr1 = reader.nextTag() ?: break
        // Only Cluster children are kept, so an element without them gives an empty list.
        if (curr1.tagName == "Cluster") {
            val el = deserializeClusterDocument(curr1)
            result.add(el)
        }
        curr1.drop()
    }

    return result
}
