/*
 * Collects ClusterIamRole values from a list element, handing each ClusterIamRole child to
 * deserializeClusterIamRoleDocument in document order.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterIamRole
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterIamRoleListShape(reader: XmlTagReader): List<ClusterIamRole> {
    val result = mutableListOf<ClusterIamRole>()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Children with any other name are dropped, so an element with none yields an empty list.
        if (curr.tagName == "ClusterIamRole") {
            val el = deserializeClusterIamRoleDocument(curr)
            result.add(el)
        }
        curr.drop()
    }

    return result
}
