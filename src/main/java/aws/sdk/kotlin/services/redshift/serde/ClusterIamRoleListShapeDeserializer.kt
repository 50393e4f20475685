package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.ClusterIamRole
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeClusterIamRoleListShape(reader: XmlTagReader): List<ClusterIamRole> {
    val result = mutableListOf<ClusterIamRole>()
    while (true) {
        val curr1 = reader.nextTag() ?: break
        // Only ClusterIamRole children become entries. Other tags are skipped, and no children
        // yields an empty list.
        if (curr1.tagName == "ClusterIamRole") {
            val el = deserializeClusterIamRoleDocument(curr1)
            result.add(el)
        }
        curr1.drop()
    }

    return result
}
