/*
 * Collects the DataShareAssociation entries of a list element in document order, decoding each
 * "member" child with deserializeDataShareAssociationDocument; other children are skipped, and an
 * element without members yields an empty list.
 */
package aws.sdk.kotlin.services.redshift.serde

import aws.sdk.kotlin.services.redshift.model.DataShareAssociation
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeDataShareAssociationListShape(reader: XmlTagReader): List<DataShareAssociation> {
    val result = mutableListOf<DataShareAssociation>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                val el = deserializeDataShareAssociationDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    }
    return result
}
